/*
 * Robolectric tests for the company detail screen. Each test opens it through one of its static
 * starters via FuzzySearchActivityTest.open. It then waits with TestBackend.await for the
 * asynchronous loads before it checks the header views, the tabs, the collect star and
 * LocalDataRepository. The @Before gives every test a running backend and fresh database
 * singletons, so repository checks such as "first id is 1001" see only what that test saved. A
 * shared fixture entity and the assertTag helper keep the field values and tag colours in one
 * place.
 */
package com.bribera.android.ui.home;

import static com.bribera.android.ui.home.FuzzySearchActivityTest.open;
import static com.bribera.android.ui.home.FuzzySearchActivityTest.rows;
import static com.bribera.android.ui.home.FuzzySearchActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.find;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribera.android.R;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.entity.CompanyEntity;
import com.bribera.android.ui.invoice.InvoiceActivity;
import com.ellaro.zheaichat.CompanyCacheDatabase;
import com.ellaro.zheaichat.CompanyDatabase;
import com.ellaro.zheaichat.InvoiceDatabase;
import com.ellaro.zheaichat.LocalDataRepository;
import com.ellaro.zheaichat.SearchHistoryDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    /**
     * Restarting the backend clears any unreachable() state left by an earlier test. Nulling each
     * static instance drops the previous test's database singleton, so saved companies, invoices
     * and history cannot leak into list-size or first-id assertions.
     */
    @Before
    public void fresh() throws Exception {
        TestBackend.start();
        CompanyDatabase.instance = null;
        CompanyCacheDatabase.instance = null;
        InvoiceDatabase.instance = null;
        SearchHistoryDatabase.instance = null;
    }

    @Test
    public void detailShowsTheCompanyOnThePageAskedForAndKeepsItAsRecent() throws Exception {
        // startWithPage asks for page 1, which the test later checks as the pager's current item,
        // not only as a starting argument.
        CompanyDetailActivity activity = open(host -> CompanyDetailActivity.startWithPage(host, huawei(), 1));
        assertEquals("华为技术有限公司", activity.mTvCompanyName.getText().toString());
        assertEquals("广东省深圳市", activity.mTvCompanyDesc.getText().toString());
        // Tag children are checked by index: the status tag comes first with the green background,
        // and the company-type tag comes second with the red one.
        assertTag(activity, 0, "开业", R.color.color_tag_green);
        assertTag(activity, 1, "有限责任公司(法人独资)", R.color.color_tag_red);
        assertEquals("赵明路", activity.mTvFddbr.getText().toString());
        assertEquals("4104113.182万(元)", activity.mTvZczb.getText().toString());
        // The fixture's date carries a time part, "1987-09-15 00:00:00"; only the date portion is
        // expected on screen.
        assertEquals("1987-09-15", activity.mTvZlrq.getText().toString());

        // The tab pages fill in after the header, so the test waits for the credit-code label
        // before it reads the pager and tab titles.
        TestBackend.await(() -> find(activity, "统一社会信用代码") != null);
        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals("基本信息", activity.mTabLayout.getTitleView(0).getText().toString());
        assertEquals("工商信息", activity.mTabLayout.getTitleView(1).getText().toString());
        // After the reset in @Before the repository holds only what this screen saved, so id 1001
        // at index 0 shows that the viewed company was recorded.
        assertEquals(1001, LocalDataRepository.getInstance().getCompanyListOrderedById().get(0).id);
    }

    @Test
    public void openedByIdTheCompanyIsLoadedFromTheBackend() throws Exception {
        // The true flag with an id, rather than an entity, makes the screen fetch the company
        // itself, and a loading dialog shows during the fetch.
        CompanyDetailActivity activity = open(host -> CompanyDetailActivity.startWithId(host, 1004, true));
        assertNotNull(ShadowDialog.getLatestDialog()); // the load shows its loading
        TestBackend.await(() -> "比亚迪股份有限公司".equals(activity.mTvCompanyName.getText().toString()));
        // Once the name arrives, the same dialog must have been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("王传福", activity.mTvFddbr.getText().toString());
        assertTag(activity, 0, "开业", R.color.color_tag_green);
        TestBackend.await(() -> find(activity, "统一社会信用代码") != null);
        assertEquals(1004, LocalDataRepository.getInstance().getCompanyListOrderedById().get(0).id);
    }

    @Test
    public void withNothingToShowTheDetailSaysSoAndCloses() throws Exception {
        // Three ways of getting nothing are covered: an id the backend does not know (999), a
        // backend that cannot be reached, and no extras at all.
        CompanyDetailActivity unknown = open(host -> CompanyDetailActivity.startWithId(host, 999, true));
        TestBackend.await(unknown::isFinishing);
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "请求失败!"));

        // unreachable() stays in force until the next TestBackend.start(), which the @Before of
        // the next test provides.
        TestBackend.unreachable();
        CompanyDetailActivity offline = open(host -> CompanyDetailActivity.startWithId(host, 1004, true));
        TestBackend.await(offline::isFinishing);

        // With no intent extras the screen finishes during setup itself, so no await is needed and
        // a different toast text is expected.
        CompanyDetailActivity empty = Robolectric.buildActivity(CompanyDetailActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "数据初始化失败！"));
    }

    @Test
    public void starFollowsAndUnfollowsAndTheLegalPersonOpensTheBossSearch() {
        CompanyDetailActivity activity = open(host -> CompanyDetailActivity.start(host, huawei()));
        // getCreatedFromResId tells which drawable resource the ImageView currently holds, which
        // is how the star's state is read.
        assertEquals(R.drawable.icon_star_white, shadowOf(activity.mIvCollect.getDrawable()).getCreatedFromResId());
        activity.mIvCollect.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click after a looper turn
        // The first click follows, so the company is stored under id 1001; the second click
        // removes it again.
        assertTrue(LocalDataRepository.getInstance().isCompanyExists(1001));
        assertEquals(R.drawable.icon_star_yellow, shadowOf(activity.mIvCollect.getDrawable()).getCreatedFromResId());
        activity.mIvCollect.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(LocalDataRepository.getInstance().isCompanyExists(1001));
        assertEquals(R.drawable.icon_star_white, shadowOf(activity.mIvCollect.getDrawable()).getCreatedFromResId());

        // Clicking the legal person's name opens the fuzzy search with type 1 and that name as
        // searchData, the same extras startWithSearch uses.
        click(activity, "赵明路");
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(FuzzySearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("type", 0));
        assertEquals("赵明路", search.getStringExtra("searchData"));
    }

    @Test
    public void fromTheInvoiceListsAddButtonACompanyBecomesAnInvoiceTitle() throws Exception {
        // the search as InvoiceDetailActivity.startDetail(context, null) opens it
        FuzzySearchActivity searchScreen = open(host -> host.startActivity(new Intent(host, FuzzySearchActivity.class)
                .putExtra("page", 1).putExtra("data", (Parcelable) null)));
        // The search screen was opened with page 1, and the test expects that page to be passed on
        // unchanged to the detail intent of the clicked row.
        search(searchScreen, "格力");
        TestBackend.await(() -> rows(searchScreen).size() == 1);
        click(searchScreen, "珠海格力电器股份有限公司");
        Intent intent = shadowOf(searchScreen).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("page", 0));

        // The detail is opened with the very intent the search produced, so page 1 selects the tab
        // that holds the add-invoice-title button.
        CompanyDetailActivity detail = open(host -> host.startActivity(intent));
        TestBackend.await(() -> find(detail, "添加为发票抬头") != null);
        assertEquals(1, detail.mViewPager.getCurrentItem());
        click(detail, "添加为发票抬头");
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "添加成功！"));
        // After adding, the button's text changes and the button is disabled.
        TextView added = find(detail, "已添加为发票抬头");
        assertFalse(added.isEnabled());
        List<InvoiceEntity> invoices = LocalDataRepository.getInstance().getAllInvoices();
        assertEquals(1, invoices.size());
        assertEquals("珠海格力电器股份有限公司", invoices.get(0).getCompany());
        assertEquals("91440400192548256N", invoices.get(0).getTaxNum());
        // The saved invoice keeps the company id 1007 along with its name and tax number.
        assertEquals(1007, invoices.get(0).getCompanyId());
        // and the invoice list shows it
        InvoiceActivity list = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        TestBackend.await(() -> find(list, "珠海格力电器股份有限公司") != null);
    }

    @Test
    public void companyCrossesAnIntentWhole() {
        // This round-trips the entity through a Parcel. id_ is set to 7 so that the nullable Long
        // key is also checked for surviving.
        Parcel parcel = Parcel.obtain();
        CompanyEntity company = huawei();
        company.id_ = 7L;
        parcel.writeParcelable(company, 0);
        // Rewinding to position 0 is required; without it the read would start after the written
        // data.
        parcel.setDataPosition(0);
        CompanyEntity copy = parcel.readParcelable(CompanyEntity.class.getClassLoader());
        assertEquals(Long.valueOf(7), copy.id_);
        assertEquals(1001, copy.id);
        assertEquals("华为技术有限公司", copy.company_name);
        assertEquals("914403001922038216", copy.getTaxpayer_identification_number());
        assertEquals("www.huawei.com", copy.getWebsite());
        assertEquals("程控交换机、传输设备的开发", copy.getBusiness_scope());
    }

    /**
     * The arguments are positional: the first is id_, left null as it is before any database
     * insert, and the next is id 1001. The date string includes a time part.
     */
    private static CompanyEntity huawei() {
        return new CompanyEntity(null, 1001, "华为技术有限公司", "赵明路", "4104113.182万(元)", "1987-09-15 00:00:00", "开业",
                "广东省", "深圳市", "-", "有限责任公司(法人独资)", "914403001922038216", "914403001922038216",
                "440301103097413", "19220382-1", "0755-28780808", "计算机、通信和其他电子设备制造业", "深圳市龙岗区坂田华为总部办公楼",
                "www.huawei.com", "-", "程控交换机、传输设备的开发");
    }

    /**
     * The tag is read by its child index in mLlTagGroup. Its background is cast to
     * GradientDrawable and its fill colour is compared with the resolved colour resource.
     */
    private static void assertTag(CompanyDetailActivity activity, int index, String text, int color) {
        TextView tag = (TextView) activity.mLlTagGroup.getChildAt(index);
        assertEquals(text, tag.getText().toString());
        assertEquals(ContextCompat.getColor(activity, color), ((GradientDrawable) tag.getBackground()).getColor().getDefaultColor());
    }
}
