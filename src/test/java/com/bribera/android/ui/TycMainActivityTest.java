/*
 * Drives the main screen through Robolectric against TestBackend. It covers tab switching and back
 * handling, the shortcut buttons, opening a ranking and then a company from it, and retrying
 * rankings that failed to load. It also covers the favourites and recently viewed lists, which
 * LocalDataRepository fills. Screens.find and click locate views by their visible text, and
 * TestBackend.await polls until a condition holds.
 */
package com.bribera.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.find;

import android.content.Intent;

import com.android.xvx.AboutFragment;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.entity.CompanyRankEntity;
import com.bribera.android.ui.collect.CollectFragment;
import com.bribera.android.ui.home.CompanyRankActivity;
import com.bribera.android.ui.home.HomeFragment;
import com.ellaro.zheaichat.CompanyCacheDatabase;
import com.ellaro.zheaichat.CompanyDatabase;
import com.ellaro.zheaichat.LocalDataRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class TycMainActivityTest {

    @Before
    public void freshDatabases() throws Exception {
        TestBackend.start();
        // Dropping the two database singletons makes the next getInstance call open them afresh
        // within this test's application.
        CompanyDatabase.instance = null;
        CompanyCacheDatabase.instance = null;
    }

    @Test
    public void tabsSwitchKeepTheirFragmentsAndBackReturnsHome() {
        TycMainActivity activity = Robolectric.buildActivity(TycMainActivity.class).setup().get();
        // Idling runs the pending fragment transaction that shows the home tab.
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) activity.fragments[0];
        assertEquals("首页", activity.getTitle());
        assertTrue(home.isVisible());

        click(activity, "收藏");
        assertEquals("收藏", activity.getTitle());
        assertTrue(activity.fragments[1] instanceof CollectFragment && activity.fragments[1].isVisible());
        // Switching tabs hides the previous fragment but keeps it added.
        assertTrue(home.isHidden() && home.isAdded());
        click(activity, "我的");
        assertEquals("我的", activity.getTitle());
        assertTrue(activity.fragments[2] instanceof AboutFragment && activity.fragments[2].isVisible());

        // Back on a tab other than home returns to home instead of leaving, and the same
        // HomeFragment is shown again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("首页", activity.getTitle());
        assertSame(home, activity.fragments[0]);
        assertTrue(home.isVisible() && activity.fragments[2].isHidden());

        // On home, the first back only shows the 再按一次退出 toast; a second back finishes the
        // activity.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "再按一次退出")); // utilcode's toast has a view of its own
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachShortcutOpensItsScreen() {
        TycMainActivity activity = Robolectric.buildActivity(TycMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Pairs each shortcut label with the activity it starts, named relative to
        // com.bribera.android.ui.
        String[][] expected = {{"查企业", "home.FuzzySearchActivity"}, {"查老板", "home.FuzzySearchActivity"},
                {"发票抬头", "invoice.InvoiceActivity"}, {"名片夹", "business_card.BusinessCardsActivity"}, {"消息", "MessageActivity"}};
        for (String[] shortcut : expected) {
            click(activity, shortcut[0]);
            // getNextStartedActivity takes intents off the shadow's queue in order, so each click
            // is checked against its own intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.bribera.android.ui." + shortcut[1], intent.getComponent().getClassName());
        }
        click(activity, "查企业");
        // 查企业 and 查老板 open the same search screen and differ only in the type extra, 0 or 1.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
        click(activity, "查老板");
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void rankingOpensItsListAndACompanyOpensItsDetailById() throws Exception {
        TycMainActivity activity = Robolectric.buildActivity(TycMainActivity.class).setup().get();
        // The ranking appears only after the backend has answered.
        TestBackend.await(() -> find(activity, "新能源产业链龙头") != null);
        click(activity, "新能源产业链龙头");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyRankActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", ((CompanyRankEntity) intent.getParcelableExtra("rank")).getNum());

        // The captured intent is replayed into CompanyRankActivity, which lists the ranking's
        // companies under its title.
        CompanyRankActivity rank = Robolectric.buildActivity(CompanyRankActivity.class, intent).setup().get();
        assertEquals("新能源产业链龙头", rank.getTitle());
        assertNotNull(find(rank, "比亚迪股份有限公司"));
        click(rank, "宁德时代新能源科技股份有限公司");
        Intent detail = shadowOf(rank).getNextStartedActivity();
        assertEquals("com.bribera.android.ui.home.CompanyDetailActivity", detail.getComponent().getClassName());
        // From a ranking, a company is opened by its id, 1006 here, with refresh set.
        assertEquals(1006, detail.getIntExtra("companyId", 0));
        assertTrue(detail.getBooleanExtra("refresh", false));
    }

    @Test
    public void rankingsThatFailToLoadRetryOnTap() throws Exception {
        // The backend is unreachable while the screen first loads, so the rankings fail and the
        // retry row appears. Once the backend is started, one tap loads them.
        TestBackend.unreachable();
        TycMainActivity activity = Robolectric.buildActivity(TycMainActivity.class).setup().get();
        TestBackend.await(() -> find(activity, "点击重试") != null);
        TestBackend.start();
        click(activity, "点击重试");
        TestBackend.await(() -> find(activity, "深圳高新技术企业") != null);
    }

    @Test
    public void favouritesAndRecentListWhatWasFollowedAndViewed() throws Exception {
        // A favourite saved before the activity starts must appear on the first visit to 收藏.
        LocalDataRepository repo = LocalDataRepository.getInstance();
        repo.toggleFavoriteCompany(company(1004, "比亚迪股份有限公司"));
        TycMainActivity activity = Robolectric.buildActivity(TycMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity, "收藏");
        TestBackend.await(() -> find(activity, "比亚迪股份有限公司") != null);

        click(activity, "首页");
        // Changes made while another tab is shown must appear when 收藏 is opened again.
        repo.toggleFavoriteCompany(company(1005, "小米科技有限责任公司"));
        repo.saveRecentCompany(company(1001, "华为技术有限公司"));
        click(activity, "收藏");
        TestBackend.await(() -> find(activity, "小米科技有限责任公司") != null);
        assertNotNull(find(activity, "比亚迪股份有限公司"));

        click(activity, "最近浏览");
        // The recent tab lists only viewed companies, so the favourite 比亚迪 must be gone from view.
        TestBackend.await(() -> find(activity, "华为技术有限公司") != null && find(activity, "比亚迪股份有限公司") == null);
        click(activity, "华为技术有限公司");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bribera.android.ui.home.CompanyDetailActivity", detail.getComponent().getClassName());
        // From the recent list, the detail screen receives the whole company as a Parcelable
        // rather than just its id.
        assertEquals(1001, ((CompanyEntity) detail.getParcelableExtra("company")).id);
    }

    /**
     * Only the id and name are set, which is enough for the lists and the detail intent.
     */
    private static CompanyEntity company(int id, String name) {
        CompanyEntity company = new CompanyEntity();
        company.id = id;
        company.company_name = name;
        return company;
    }
}
