/*
 * Keeps the app's local data in several greenDAO databases and reads and writes it through one
 * shared instance from getInstance: invoices, followed companies, a cache of recently viewed
 * companies, three kinds of search history, industries, regions and business cards. Every method
 * fetches its DAO session from that database's own getInstance on each call, so this class holds
 * no state apart from the instance field. Saves to the recent-company cache and the search
 * histories delete any matching row, trim one old row, then insert. Industry and region reads add
 * extra "全部", whole-province or whole-city entries with code "" or "0", and getAreasByCity checks
 * for code "0". Many write methods catch exceptions, print them and return false or nothing.
 */
package com.ellaro.zheaichat;

import android.text.TextUtils;

import com.bribera.android.bean.AddrAreaEntity;
import com.bribera.android.bean.AddrCityEntity;
import com.bribera.android.bean.AddrProvinceEntity;
import com.bribera.android.bean.BusinessCardEntity;
import com.bribera.android.bean.CompanySearchHistoryEntity;
import com.bribera.android.bean.IndustryDetailEntity;
import com.bribera.android.bean.IndustryEntity;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.bean.LegalPersonSearchHistoryEntity;
import com.bribera.android.bean.PreciseSearchHistoryEntity;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.entity.CompanyEntityDao;
import com.bribera.android.entity.OrderEntity;
import com.bribera.android.greendao.AddrAreaEntityDao;
import com.bribera.android.greendao.AddrCityEntityDao;
import com.bribera.android.greendao.CompanySearchHistoryEntityDao;
import com.bribera.android.greendao.IndustryDetailEntityDao;
import com.bribera.android.greendao.InvoiceEntityDao;
import com.bribera.android.greendao.LegalPersonSearchHistoryEntityDao;
import com.bribera.android.greendao.PreciseSearchHistoryEntityDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据仓库
 */
public class LocalDataRepository {

    /**
     * Shared instance, created lazily by getInstance; the field is public and so can also be
     * assigned directly.
     */
    public static LocalDataRepository instance;

    /**
     * Double-checked lookup: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static LocalDataRepository getInstance() {
        if (null == instance) {
            synchronized (LocalDataRepository.class) {
                if (null == instance) {
                    instance = new LocalDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 查找发票信息
     * @param id 公司id
     */
    public InvoiceEntity findInvoiceById(int id) {
        // Matches on CompanyId rather than the row key, so the int argument is a company id.
        // greenDAO's unique() returns null when no row matches and throws when more than one does.
        QueryBuilder<InvoiceEntity> qb = InvoiceDatabase.getInstance().getDaoSession().getInvoiceEntityDao().queryBuilder();
        qb.where(InvoiceEntityDao.Properties.CompanyId.eq(id));
        return qb.build().unique();
    }

    /**
     * 是否已保存发票信息
     * @param id 公司id
     */
    public boolean hasInvoice(int id) {
        // Any exception from the lookup, including more than one invoice for the company, is
        // printed and reported as false, the same as "no invoice".
        try {
            InvoiceEntity invoiceEntity = findInvoiceById(id);
            return null != invoiceEntity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存发票信息
     * @return true 保存成功
     */
    public boolean saveInvoice(InvoiceEntity invoiceEntity) {
        try {
            // A null key marks an entity that has not been stored yet, so it is inserted and the
            // returned row id (non-zero) gives true; an entity with a key is updated and reported
            // as saved. A null argument throws inside the try and yields false.
            if (null == invoiceEntity.getId()) {
                return InvoiceDatabase.getInstance().getDaoSession().getInvoiceEntityDao().insert(invoiceEntity) != 0;
            } else {
                InvoiceDatabase.getInstance().getDaoSession().getInvoiceEntityDao().update(invoiceEntity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除发票信息
     * @return true 删除成功
     */
    public boolean deleteInvoice(InvoiceEntity invoiceEntity) {
        try {
            // A null argument returns false before any database call.
            if (null == invoiceEntity) {
                return false;
            }
            InvoiceDatabase.getInstance().getDaoSession().getInvoiceEntityDao().delete(invoiceEntity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteInvoiceById(int id) {
        // Unlike hasInvoice, the lookup sits outside the try, so an exception from findInvoiceById
        // reaches the caller.
        InvoiceEntity invoiceEntity = findInvoiceById(id);
        if (null == invoiceEntity) {
            return false;
        }
        try {
            return deleteInvoice(invoiceEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取所有发票信息
     * @return List<InvoiceEntity>
     */
    public List<InvoiceEntity> getAllInvoices() {
        return InvoiceDatabase.getInstance().getDaoSession().getInvoiceEntityDao().loadAll();
    }

    /**
     * 获取所有关注企业
     */
    public List<CompanyEntity> getAllCompanies() {
        return CompanyDatabase.getInstance().getDaoSession().getCompanyEntityDao().loadAll();
    }

    /**
     * 添加/移除关注企业
     */
    public void toggleFavoriteCompany(CompanyEntity companyEntity) {
        if (null == companyEntity) {
            return;
        }
        // Followed companies live in CompanyDatabase, separate from the recent-company cache in
        // CompanyCacheDatabase. The lookup uses the same Id query as isCompanyExists, so a toggle
        // flips what that method reports.
        QueryBuilder<CompanyEntity> qb = CompanyDatabase.getInstance().getDaoSession().getCompanyEntityDao().queryBuilder();
        qb.where(CompanyEntityDao.Properties.Id.eq(companyEntity.id));
        CompanyEntity entity = qb.build().unique();
        // When no row has this id the passed object is inserted; otherwise the stored row is
        // deleted, not the passed object.
        if (null == entity) {
            CompanyDatabase.getInstance().getDaoSession().getCompanyEntityDao().insert(companyEntity);
        } else {
            CompanyDatabase.getInstance().getDaoSession().getCompanyEntityDao().delete(entity);
        }
    }

    /**
     * 按id排序获取最近浏览企业列表
     */
    public List<CompanyEntity> getCompanyListOrderedById() {
        // Sorts by Id_, not by Id as saveRecentCompany's lookup does.
        QueryBuilder<CompanyEntity> queryBuilder = CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().queryBuilder();
        queryBuilder.orderAsc(CompanyEntityDao.Properties.Id_);
        return queryBuilder.list();
    }

    /**
     * 保存最近浏览企业到本地
     */
    public void saveRecentCompany(CompanyEntity company) {
        if (null == company) {
            return;
        }
        //首先查看数据库中是否已经存在了这条企业信息
        QueryBuilder<CompanyEntity> qb = CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().queryBuilder();
        qb.where(CompanyEntityDao.Properties.Id.eq(company.id));
        // Called on the builder directly, building the query and returning null when nothing
        // matches.
        CompanyEntity entity = qb.unique();
        if (null != entity) {
            //若已经存在，则先删除，方便添加最新的这条记录
            CompanyCacheDatabase.getInstance().getDaoSession().delete(entity);
        }
        //查询所有的企业数量，若是大于或等于30，则删除第一条，保证所有企业数量不超过30条数据
        List<CompanyEntity> companies = CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().loadAll();
        // Example: with 30 cached rows and no duplicate, one row is deleted (29) and the insert
        // brings the total back to 30. The row dropped is whichever loadAll returns first.
        // Deleting the duplicate first means a company viewed again is stored as a fresh row
        // rather than keeping its old one.
        if (companies.size() >= 30) {
            CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().delete(companies.get(0));
        }
        CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().insert(company);
    }

    /**
     * 清除企业搜索历史
     */
    public void clearCompanySearchHistory() {
        try {
            // Each clear method empties only one history table, and failures are printed rather
            // than thrown.
            SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除法人搜索历史
     */
    public void clearLegalPersonSearchHistory() {
        try {
            SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除精准搜索历史
     */
    public void clearPreciseSearchHistory() {
        try {
            SearchHistoryDatabase.getInstance().getDaoSession().getPreciseSearchHistoryEntityDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按id排序获取企业搜索历史
     */
    public List<CompanySearchHistoryEntity> getCompanySearchHistory() {
        // Sorted by the history row's own Id, not by the searched text. The save methods delete
        // and re-insert a repeated text, so it ends up as a new row.
        QueryBuilder<CompanySearchHistoryEntity> queryBuilder = SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().queryBuilder();
        queryBuilder.orderAsc(CompanySearchHistoryEntityDao.Properties.Id);
        return queryBuilder.list();
    }

    /**
     * 按id排序获取法人搜索历史
     */
    public List<LegalPersonSearchHistoryEntity> getLegalPersonSearchHistory() {
        QueryBuilder<LegalPersonSearchHistoryEntity> queryBuilder = SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().queryBuilder();
        queryBuilder.orderAsc(LegalPersonSearchHistoryEntityDao.Properties.Id);
        return queryBuilder.list();
    }

    /**
     * 按id排序获取精准搜索历史
     */
    public List<PreciseSearchHistoryEntity> getPreciseSearchHistory() {
        QueryBuilder<PreciseSearchHistoryEntity> queryBuilder = SearchHistoryDatabase.getInstance().getDaoSession().getPreciseSearchHistoryEntityDao().queryBuilder();
        queryBuilder.orderAsc(PreciseSearchHistoryEntityDao.Properties.Id);
        return queryBuilder.list();
    }

    /**
     * 保存企业搜索历史
     */
    public void saveCompanySearchHistory(String text) {
        try {
            QueryBuilder<CompanySearchHistoryEntity> qb = SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().queryBuilder();
            // Deleting an earlier row with the same text keeps the history free of duplicates for
            // this table.
            qb.where(CompanySearchHistoryEntityDao.Properties.Value.eq(text));
            final CompanySearchHistoryEntity unique = qb.build().unique();
            if (null != unique) {
                SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().delete(unique);
            }
            //查询所有的企业搜索历史数量，若是大于或等于20，则删除第一条，保证企业搜索历史不超过20条数据
            List<CompanySearchHistoryEntity> companySearchHistoryEntities = SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().loadAll();
            // Example: with 20 rows, one is deleted (19) and the insert gives 20, so this history
            // stays at 20 rows or fewer.
            if (companySearchHistoryEntities.size() >= 20) {
                SearchHistoryDatabase.getInstance().getDaoSession().getCompanySearchHistoryEntityDao().delete(companySearchHistoryEntities.get(0));
            }
            SearchHistoryDatabase.getInstance().getDaoSession().insert(new CompanySearchHistoryEntity(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存法人搜索历史
     */
    public void saveLegalPersonSearchHistory(String text) {
        try {
            QueryBuilder<LegalPersonSearchHistoryEntity> qb = SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().queryBuilder();
            qb.where(LegalPersonSearchHistoryEntityDao.Properties.Value.eq(text));
            final LegalPersonSearchHistoryEntity unique = qb.build().unique();
            if (null != unique) {
                SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().delete(unique);
            }
            //查询所有的法人搜索历史数量，若是大于20，则删除第一条
            List<LegalPersonSearchHistoryEntity> legalPersonSearchHistoryEntities = SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().loadAll();
            // This check uses ">" where the company history uses ">=". Example: 20 rows does not
            // meet it, so the insert gives 21; with 21 rows, one is deleted (20) and the insert
            // gives 21 again.
            if (legalPersonSearchHistoryEntities.size() > 20) {
                SearchHistoryDatabase.getInstance().getDaoSession().getLegalPersonSearchHistoryEntityDao().delete(legalPersonSearchHistoryEntities.get(0));
            }
            SearchHistoryDatabase.getInstance().getDaoSession().insert(new LegalPersonSearchHistoryEntity(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存精准搜索历史
     */
    public void savePreciseSearchHistory(String text) {
        try {
            QueryBuilder<PreciseSearchHistoryEntity> qb = SearchHistoryDatabase.getInstance().getDaoSession().getPreciseSearchHistoryEntityDao().queryBuilder();
            qb.where(PreciseSearchHistoryEntityDao.Properties.Value.eq(text));
            final PreciseSearchHistoryEntity unique = qb.build().unique();
            if (null != unique) {
                // Deleted through the session rather than the typed DAO, as in saveRecentCompany;
                // both remove the same row.
                SearchHistoryDatabase.getInstance().getDaoSession().delete(unique);
            }
            //查询所有的精准搜索历史数量，若是大于20，则删除第一条
            List<PreciseSearchHistoryEntity> preciseSearchHistoryEntities = SearchHistoryDatabase.getInstance().getDaoSession().getPreciseSearchHistoryEntityDao().loadAll();
            // Same ">" check as the legal-person history, so this table also levels off at 21
            // rows.
            if (preciseSearchHistoryEntities.size() > 20) {
                SearchHistoryDatabase.getInstance().getDaoSession().getPreciseSearchHistoryEntityDao().delete(preciseSearchHistoryEntities.get(0));
            }
            SearchHistoryDatabase.getInstance().getDaoSession().insert(new PreciseSearchHistoryEntity(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取行业数据列表
     * @return 行业列表
     */
    public List<IndustryEntity> getIndustryList() {
        List<IndustryEntity> itemList = IndustryDatabase.getInstance().getDaoSession().getIndustryEntityDao().loadAll();
        // The list from loadAll is changed in place: a "全部" entry with an empty code is put first,
        // so the real industries start at index 1.
        itemList.add(0, new IndustryEntity("", "全部"));
        return itemList;
    }

    /**
     * 获取指定行业下的详情行业列表
     * @param industryEntity 行业类型
     */
    public List<IndustryDetailEntity> getIndustryDetails(IndustryEntity industryEntity) {
        QueryBuilder<IndustryDetailEntity> qb = IndustryDatabase.getInstance().getDaoSession().getIndustryDetailEntityDao().queryBuilder();
        // A null industryEntity throws here, because nothing catches exceptions in this method.
        qb.where(IndustryDetailEntityDao.Properties.ParentCode.eq(industryEntity.getCode()));
        List<IndustryDetailEntity> industryDetailEntities = qb.list();
        // The leading "全部" entry has an empty code but carries the parent's code, so it still
        // belongs to the chosen industry.
        industryDetailEntities.add(0, new IndustryDetailEntity("", "全部", industryEntity.getCode()));
        return industryDetailEntities;
    }

    /**
     * 获取省份数据列表
     * @return 省份列表
     */
    public List<AddrProvinceEntity> getAllProvinces() {
        final List<AddrProvinceEntity> itemList = LocationDatabase.getInstance().getDaoSession().getAddrProvinceEntityDao().loadAll();
        for (AddrProvinceEntity item : itemList) {
            // Every province except the one named "全国" gets argName set to its name; that entry
            // keeps whatever argName it was loaded with.
            if (!TextUtils.equals(item.getName(), "全国")) {
                item.setArgName(item.getName());
            }
        }
        return itemList;
    }

    /**
     * 根据省份获取所属城市列表
     * @param province 省份数据
     * @return List<AddrCityEntity> 城市列表
     */
    public List<AddrCityEntity> getCitiesByProvince(AddrProvinceEntity province) {
        QueryBuilder<AddrCityEntity> qb = LocationDatabase.getInstance().getDaoSession().getAddrCityEntityDao().queryBuilder();
        qb.where(AddrCityEntityDao.Properties.ProvinceCode.eq(province.getCode()));
        List<AddrCityEntity> itemList = qb.list();
        // For code "10" the cities keep their loaded argName, and the extra entry, coded "0" and
        // named after the province without a suffix, is added last rather than first.
        if (TextUtils.equals(province.getCode(), "10")) { // 以省份本身作为唯一的城市选项追加在末尾
            itemList.add(new AddrCityEntity("0", province.getName(), province.getCode(), null));
            return itemList;
        }
        // For these codes the loaded cities are returned with argName set and no extra entry; any
        // other code falls through and gets the leading whole-province entry below.
        if (TextUtils.equals(province.getCode(), "11")
                || TextUtils.equals(province.getCode(), "12")
                || TextUtils.equals(province.getCode(), "31")
                || TextUtils.equals(province.getCode(), "50")
                || TextUtils.equals(province.getCode(), "66")
                || TextUtils.equals(province.getCode(), "67")
                || TextUtils.equals(province.getCode(), "68")) { // 这些编码不添加"全省"选项
            for (AddrCityEntity cityEntity : itemList) {
                cityEntity.setArgName(cityEntity.getName());
            }
            return itemList;
        }
        for (AddrCityEntity cityEntity : itemList) {
            cityEntity.setArgName(cityEntity.getName());
        }
        // The extra entry uses code "0", which getAreasByCity treats as having no areas. Example:
        // a province named "某省" gives an entry named "某省全省", and a name without the "省" ending is
        // used unchanged.
        itemList.add(0, new AddrCityEntity("0", appendAllProvince(province.getName()), province.getCode(), null));
        return itemList;
    }

    /**
     * 获取指定城市下所有县、区信息
     * @param city 城市信息
     */
    public List<AddrAreaEntity> getAreasByCity(AddrCityEntity city) {
        // 编码为0的选项代表整个省份，没有下级区县
        if (TextUtils.equals(city.getCode(), "0")) {
            // A new empty list, so the caller may add to it.
            return new ArrayList<>();
        }
        QueryBuilder<AddrAreaEntity> qb = LocationDatabase.getInstance().getDaoSession().getAddrAreaEntityDao().queryBuilder();
        // Areas are filtered by both province code and city code, so a city code shared by two
        // provinces still returns only this city's areas.
        qb.where(AddrAreaEntityDao.Properties.ProvinceCode.eq(city.getProvinceCode()));
        qb.where(AddrAreaEntityDao.Properties.CityCode.eq(city.getCode()));
        List<AddrAreaEntity> itemList = qb.list();
        for (AddrAreaEntity addrAreaEntity : itemList) {
            // The check is the same on every pass: for city "1312" no area gets its argName set,
            // and for any other city every area does.
            if (!TextUtils.equals(city.getCode(), "1312")) {
                addrAreaEntity.setArgName(addrAreaEntity.getName());
            }
        }
        if (!TextUtils.equals(city.getCode(), "1312")) { // 编码1312的城市不添加"全市"选项
            // Example: a city named "某市" gets a leading entry "某市全市" with code "0" under its own
            // city and province codes.
            itemList.add(0, new AddrAreaEntity("0", appendAllCity(city.getName()), city.getCode(), city.getProvinceCode(), null));
        }
        return itemList;
    }

    /**
     * A null or empty name comes back as it is; only a name ending in "省" gets "全省" added, so "某省"
     * becomes "某省全省".
     */
    public final String appendAllProvince(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (name.endsWith("省")) {
            return name + "全省";
        }
        return name;
    }

    /**
     * Same rule for cities: "某市" becomes "某市全市", and null, empty or other names are returned
     * unchanged.
     */
    public final String appendAllCity(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (name.endsWith("市")) {
            return name + "全市";
        }
        return name;
    }

    /**
     * 判断企业是否关注
     * @param companyId 查询的企业id
     * @return true 已关注 false 不存在
     */
    public boolean isCompanyExists(int companyId) {
        // Checks CompanyDatabase, the followed-company table, not the recent-company cache, so a
        // company that was only viewed reports false.
        QueryBuilder<CompanyEntity> qb = CompanyDatabase.getInstance().getDaoSession().getCompanyEntityDao().queryBuilder();
        qb.where(CompanyEntityDao.Properties.Id.eq(companyId));
        return null != qb.build().unique();
    }

    /**
     * 获取所有名片
     * @return 名片列表
     */
    public List<BusinessCardEntity> getBusinessCards() {
        return BusinessCardDatabase.getInstance().getDaoSession().getBusinessCardEntityDao().loadAll();
    }


    /**
     * 保存名片信息
     * @return true 保存成功
     */
    public boolean saveBusinessCard(BusinessCardEntity businessCardEntity) {
        try {
            // Same insert-or-update rule as saveInvoice: a null key means insert, judged by a
            // non-zero row id; otherwise update and return true. A null argument or a DAO failure
            // yields false.
            if (null == businessCardEntity.getId()) {
                return BusinessCardDatabase.getInstance().getDaoSession().getBusinessCardEntityDao().insert(businessCardEntity) != 0;
            } else {
                BusinessCardDatabase.getInstance().getDaoSession().getBusinessCardEntityDao().update(businessCardEntity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除企业名片
     * @return true 删除成功
     */
    public boolean deleteBusinessCard(BusinessCardEntity businessCardEntity) {
        try {
            // Mirrors deleteInvoice: null gives false without touching the database, and a failed
            // delete is printed and reported as false.
            if (null == businessCardEntity) {
                return false;
            }
            BusinessCardDatabase.getInstance().getDaoSession().getBusinessCardEntityDao().delete(businessCardEntity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取排序选项列表
     * @return List<OrderEntity> 排序选项
     */
    public List<OrderEntity> getOrderOptions() {
        // Builds a new list on every call with five fixed options in display order. Each
        // descending option's value is its ascending value with "-desc" added.
        List<OrderEntity> datas = new ArrayList<>();
        datas.add(new OrderEntity("默认", "default"));
        datas.add(new OrderEntity("注册资本升序", "registered_capital"));
        datas.add(new OrderEntity("注册资本降序", "registered_capital-desc"));
        datas.add(new OrderEntity("成立日期升序", "date_of_incorporation"));
        datas.add(new OrderEntity("成立日期降序", "date_of_incorporation-desc"));
        return datas;
    }

}
