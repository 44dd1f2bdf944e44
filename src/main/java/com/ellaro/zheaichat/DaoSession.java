/*
 * Builds the greenDAO session that holds one DAO for each of the eleven entity types and shares
 * the Database passed to super. For each DAO class, the constructor takes that class's DaoConfig
 * from the map the master supplies, clones it, gives the clone the requested identity scope, and
 * builds the DAO bound to this session. It then registers every DAO under its entity class, so the
 * generic insert, load and query methods of AbstractDaoSession can find the right DAO. The getters
 * hand out the same DAO instances for the whole life of the session.
 */
package com.ellaro.zheaichat;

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
import com.bribera.android.greendao.AddrAreaEntityDao;
import com.bribera.android.greendao.AddrCityEntityDao;
import com.bribera.android.greendao.AddrProvinceEntityDao;
import com.bribera.android.greendao.BusinessCardEntityDao;
import com.bribera.android.greendao.CompanySearchHistoryEntityDao;
import com.bribera.android.greendao.IndustryDetailEntityDao;
import com.bribera.android.greendao.IndustryEntityDao;
import com.bribera.android.greendao.InvoiceEntityDao;
import com.bribera.android.greendao.LegalPersonSearchHistoryEntityDao;
import com.bribera.android.greendao.PreciseSearchHistoryEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of a {@link DaoMaster}: one DAO per entity, each on its own copy of the master's
 * config with the identity scope asked for.
 */
public class DaoSession extends AbstractDaoSession {
    /**
     * Each field is final and set exactly once in the constructor. Each DAO works on its own table
     * through this session's one database connection.
     */
    private final AddrAreaEntityDao addrAreaEntityDao;
    private final AddrCityEntityDao addrCityEntityDao;
    private final AddrProvinceEntityDao addrProvinceEntityDao;
    private final BusinessCardEntityDao businessCardEntityDao;
    private final CompanySearchHistoryEntityDao companySearchHistoryEntityDao;
    private final IndustryDetailEntityDao industryDetailEntityDao;
    private final IndustryEntityDao industryEntityDao;
    private final InvoiceEntityDao invoiceEntityDao;
    private final LegalPersonSearchHistoryEntityDao legalPersonSearchHistoryEntityDao;
    private final PreciseSearchHistoryEntityDao preciseSearchHistoryEntityDao;
    private final CompanyEntityDao companyEntityDao;

    /**
     * db is the open connection, and type picks the identity scope. With Session, loading the same
     * key twice returns the same cached object; with None, nothing is cached. daoConfigMap must
     * hold an entry for every DAO class used below, otherwise config fails with a
     * NullPointerException on get(...).clone().
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each DAO receives this session as its second argument so that entities it loads can
        // reach back to the session.
        addrAreaEntityDao = new AddrAreaEntityDao(config(daoConfigMap, AddrAreaEntityDao.class, type), this);
        addrCityEntityDao = new AddrCityEntityDao(config(daoConfigMap, AddrCityEntityDao.class, type), this);
        addrProvinceEntityDao = new AddrProvinceEntityDao(config(daoConfigMap, AddrProvinceEntityDao.class, type), this);
        businessCardEntityDao = new BusinessCardEntityDao(config(daoConfigMap, BusinessCardEntityDao.class, type), this);
        companySearchHistoryEntityDao = new CompanySearchHistoryEntityDao(config(daoConfigMap, CompanySearchHistoryEntityDao.class, type), this);
        industryDetailEntityDao = new IndustryDetailEntityDao(config(daoConfigMap, IndustryDetailEntityDao.class, type), this);
        industryEntityDao = new IndustryEntityDao(config(daoConfigMap, IndustryEntityDao.class, type), this);
        invoiceEntityDao = new InvoiceEntityDao(config(daoConfigMap, InvoiceEntityDao.class, type), this);
        legalPersonSearchHistoryEntityDao = new LegalPersonSearchHistoryEntityDao(config(daoConfigMap, LegalPersonSearchHistoryEntityDao.class, type), this);
        preciseSearchHistoryEntityDao = new PreciseSearchHistoryEntityDao(config(daoConfigMap, PreciseSearchHistoryEntityDao.class, type), this);
        companyEntityDao = new CompanyEntityDao(config(daoConfigMap, CompanyEntityDao.class, type), this);

        // AbstractDaoSession looks up the DAO by the entity's class on generic calls such as
        // insert(entity). An entity type missing from this list therefore fails those calls even
        // though its getter still works.
        registerDao(AddrAreaEntity.class, addrAreaEntityDao);
        registerDao(AddrCityEntity.class, addrCityEntityDao);
        registerDao(AddrProvinceEntity.class, addrProvinceEntityDao);
        registerDao(BusinessCardEntity.class, businessCardEntityDao);
        registerDao(CompanySearchHistoryEntity.class, companySearchHistoryEntityDao);
        registerDao(IndustryDetailEntity.class, industryDetailEntityDao);
        registerDao(IndustryEntity.class, industryEntityDao);
        registerDao(InvoiceEntity.class, invoiceEntityDao);
        registerDao(LegalPersonSearchHistoryEntity.class, legalPersonSearchHistoryEntityDao);
        registerDao(PreciseSearchHistoryEntity.class, preciseSearchHistoryEntityDao);
        registerDao(CompanyEntity.class, companyEntityDao);
    }

    /**
     * The identity scope lives on the DaoConfig, so the config is cloned first. Two sessions built
     * from the same master each get their own cache this way, whereas setting the scope on the
     * master's shared config would make them share one. Passing IdentityScopeType.None leaves the
     * clone without a scope.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    /**
     * Each getter returns the DAO built in the constructor, never a new one.
     */
    public AddrAreaEntityDao getAddrAreaEntityDao() { return addrAreaEntityDao; }
    public AddrCityEntityDao getAddrCityEntityDao() { return addrCityEntityDao; }
    public AddrProvinceEntityDao getAddrProvinceEntityDao() { return addrProvinceEntityDao; }
    public BusinessCardEntityDao getBusinessCardEntityDao() { return businessCardEntityDao; }
    public CompanySearchHistoryEntityDao getCompanySearchHistoryEntityDao() { return companySearchHistoryEntityDao; }
    public IndustryDetailEntityDao getIndustryDetailEntityDao() { return industryDetailEntityDao; }
    public IndustryEntityDao getIndustryEntityDao() { return industryEntityDao; }
    public InvoiceEntityDao getInvoiceEntityDao() { return invoiceEntityDao; }
    public LegalPersonSearchHistoryEntityDao getLegalPersonSearchHistoryEntityDao() { return legalPersonSearchHistoryEntityDao; }
    public PreciseSearchHistoryEntityDao getPreciseSearchHistoryEntityDao() { return preciseSearchHistoryEntityDao; }
    public CompanyEntityDao getCompanyEntityDao() { return companyEntityDao; }
}
