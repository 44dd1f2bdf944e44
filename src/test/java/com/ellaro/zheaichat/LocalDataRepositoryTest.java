/*
 * Checks that the repository keeps a company in two places. Saving it as recent writes it to the
 * cache database, while toggling it as a favourite adds it to or removes it from the set that
 * isCompanyExists reports. Every test starts from fresh database singletons, and the cache
 * database is reopened before reading so the record is read back from storage.
 */
package com.ellaro.zheaichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.entity.CompanyEntityDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalDataRepositoryTest {

    @Before
    public void freshDatabases() {
        // Clearing both static instances makes each getInstance build a new database object, so no
        // session built by an earlier test carries over.
        CompanyDatabase.instance = null;
        CompanyCacheDatabase.instance = null;
    }

    @Test
    public void companyRoundTripAndFollowToggle() {
        CompanyEntity company = new CompanyEntity(null, 7, "华为技术有限公司", "赵明路", "4104113.182万(元)", "1987-09-15", "开业",
                "广东省", "深圳市", "龙岗区", "有限责任公司", "914403001922038216", null, null, null, "0755-28780808",
                "计算机、通信和其他电子设备制造业", "坂田华为基地", "www.huawei.com", null, "程控交换机、传输设备的开发");
        LocalDataRepository repo = LocalDataRepository.getInstance();

        repo.saveRecentCompany(company);
        CompanyCacheDatabase.instance = null; // reopen: the next read comes from the file, not the session cache
        CompanyEntity stored = CompanyCacheDatabase.getInstance().getDaoSession().getCompanyEntityDao().queryBuilder()
                .where(CompanyEntityDao.Properties.Id.eq(7)).unique();
        assertEquals("华为技术有限公司", stored.company_name);
        assertEquals("程控交换机、传输设备的开发", stored.getBusiness_scope());
        // This field reads back as null after the reopen, so an unset value is not replaced by a
        // default on save or load.
        assertEquals(null, stored.getTaxpayer_identification_number());
        // One save yields exactly one entry in the ordered list; a duplicate insert would make
        // this 2.
        assertEquals(1, repo.getCompanyListOrderedById().size());

        // A recent save alone does not count as existing here; only the favourite toggle flips it,
        // on then off.
        assertFalse(repo.isCompanyExists(7));
        repo.toggleFavoriteCompany(stored);
        assertTrue(repo.isCompanyExists(7));
        assertEquals("赵明路", repo.getAllCompanies().get(0).legal_person);
        repo.toggleFavoriteCompany(stored);
        assertFalse(repo.isCompanyExists(7));
    }
}
