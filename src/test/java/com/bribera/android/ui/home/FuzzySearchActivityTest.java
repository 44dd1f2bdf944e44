/*
 * Robolectric tests for the fuzzy search screen: name and legal-person searches, paging, keyword
 * highlighting, per-type search history, the industry/region/sort drop-down filters, the empty and
 * error states, and the AddressPicker restoring a saved selection. A keyword goes from the edit
 * text, through the IME search action, to the backend. Results land in the BaseQuickAdapter that
 * rows reads. The static helpers open, search and rows are reused by CompanyDetailActivityTest.
 */
package com.bribera.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.find;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bribera.android.R;
import com.bribera.android.bean.AddrAreaEntity;
import com.bribera.android.entity.CompanyEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellaro.zheaichat.AddressPicker;
import com.ellaro.zheaichat.IndustryDatabase;
import com.ellaro.zheaichat.LocalDataRepository;
import com.ellaro.zheaichat.LocationDatabase;
import com.ellaro.zheaichat.SearchHistoryDatabase;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class FuzzySearchActivityTest {

    /**
     * Nulling the history, location and industry singletons means history counts start at zero and
     * the filter menus reload their data.
     */
    @Before
    public void fresh() throws Exception {
        TestBackend.start();
        SearchHistoryDatabase.instance = null;
        LocationDatabase.instance = null;
        IndustryDatabase.instance = null;
    }

    @Test
    public void nameSearchMarksTheKeywordPagesOnAndOpensTheDetail() throws Exception {
        FuzzySearchActivity activity = open(host -> FuzzySearchActivity.startWithType(host, 0));
        assertEquals("搜名称，找公司", activity.mEtSearch.getHint().toString());
        search(activity, "公司");
        // A first page holds 10 rows; the second page adds 2 more, making 12.
        TestBackend.await(() -> rows(activity).size() == 10);
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the first page's loading ends
        Spanned name = (Spanned) find(activity, "企业名: 华为技术有限公司").getText();
        // The span lookup starts at the keyword's position in the row text, so the first span
        // found is the highlight on the keyword.
        ForegroundColorSpan mark = name.getSpans(name.toString().indexOf("公司"), name.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#185ADB"), mark.getForegroundColor());

        activity.mRefreshLayout.autoLoadMore();
        // Advancing the main looper's clock by one second lets the refresh layout's timed
        // load-more run and send its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestBackend.await(() -> rows(activity).size() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // State None after another second means the load-more footer was finished and closed, not
        // left spinning.
        assertEquals(RefreshState.None, activity.mRefreshLayout.getState()); // the footer was closed

        click(activity, "京东方科技集团股份有限公司");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1012, ((CompanyEntity) detail.getParcelableExtra("company")).id);
        // The default of -1 tells a missing page extra apart from the 0 that a search opened by
        // type passes on.
        assertEquals(0, detail.getIntExtra("page", -1));
    }

    /**
     * Type 1 with a name runs the search without any key press. The keyword goes only into the
     * legal-person history, and the company history stays empty.
     */
    @Test
    public void legalPersonSearchRunsAtOnceForTheNameItIsGiven() throws Exception {
        FuzzySearchActivity activity = open(host -> FuzzySearchActivity.startWithSearch(host, 1, "马化腾"));
        assertEquals("搜名字，找老板", activity.mEtSearch.getHint().toString());
        TestBackend.await(() -> rows(activity).size() == 1);
        assertNotNull(find(activity, "法人: 马化腾"));
        assertEquals("马化腾", LocalDataRepository.getInstance().getLegalPersonSearchHistory().get(0).getValue());
        assertTrue(LocalDataRepository.getInstance().getCompanySearchHistory().isEmpty());
    }

    @Test
    public void historyTagsSearchAgainAndTheDeleteIconClearsThatTypesHistory() throws Exception {
        // A legal-person entry saved beforehand shows that the history screen and the delete
        // action only touch the current type.
        LocalDataRepository.getInstance().saveLegalPersonSearchHistory("雷军");
        FuzzySearchActivity activity = open(host -> FuzzySearchActivity.startWithType(host, 0));
        search(activity, "比亚迪");
        TestBackend.await(() -> rows(activity).size() == 1);

        activity.mIvClear.performClick();
        assertEquals("", activity.mEtSearch.getText().toString());
        assertEquals(View.GONE, activity.mRefreshLayout.getVisibility());
        // Only the one company keyword appears under type 0, and it shows after an asynchronous
        // history reload, hence the wait.
        TestBackend.await(() -> activity.mFlHistory.getChildCount() == 1);
        click(activity.mFlHistory, "比亚迪");
        assertEquals("比亚迪", activity.mEtSearch.getText().toString());
        assertEquals(View.VISIBLE, activity.mRefreshLayout.getVisibility());

        // The delete icon only opens a confirm dialog; the history is cleared when its positive
        // button is pressed.
        activity.mIvDeleteHistory.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> activity.mFlHistory.getChildCount() == 0 && activity.mIvDeleteHistory.getVisibility() == View.GONE);
        // The legal-person entry saved at the start survives the delete.
        assertEquals(1, LocalDataRepository.getInstance().getLegalPersonSearchHistory().size());
    }

    @Test
    public void historyKeepsEachKeywordOnceAndItsLimitPerType() {
        LocalDataRepository repo = LocalDataRepository.getInstance();
        // This saves 0..24 for each type. Company history keeps the newest 20, 5..24, oldest
        // first, so index 0 is "公司5".
        for (int i = 0; i < 25; i++) {
            repo.saveCompanySearchHistory("公司" + i);
            repo.saveLegalPersonSearchHistory("法人" + i);
        }
        // Saving "公司10" again moves it to the end, index 19, instead of adding a duplicate, and
        // the size stays 20. Legal-person history keeps 21 of its 25, so its limit is separate.
        repo.saveCompanySearchHistory("公司10");
        assertEquals(20, repo.getCompanySearchHistory().size());
        assertEquals("公司5", repo.getCompanySearchHistory().get(0).getValue());
        assertEquals("公司10", repo.getCompanySearchHistory().get(19).getValue());
        assertEquals(21, repo.getLegalPersonSearchHistory().size());
    }

    @Test
    public void filtersNarrowTheSearchFromPageZeroAndAllOrDefaultDropThem() throws Exception {
        FuzzySearchActivity activity = open(host -> FuzzySearchActivity.startWithType(host, 0));
        search(activity, "公司");
        TestBackend.await(() -> rows(activity).size() == 10);

        click(activity, "行业");
        assertEquals(View.VISIBLE, activity.mDropMenu.getVisibility());
        // The arrow rotation adds up: 180 when the menu opens and 360 when it closes, not back to
        // 0.
        assertEquals(180f, activity.mMenuIndustryIv.getRotation(), 0f);
        click(activity, "行业");
        assertEquals(View.GONE, activity.mDropMenu.getVisibility());
        assertEquals(360f, activity.mMenuIndustryIv.getRotation(), 0f);

        click(activity, "行业");
        // Menu entries load asynchronously, so each level is awaited before it is clicked: first
        // the parent industry, then the leaf that filters.
        awaitAndClick(activity, "制造业");
        awaitAndClick(activity, "汽车制造业");
        TestBackend.await(() -> names(activity).equals("比亚迪股份有限公司,上海汽车集团股份有限公司"));
        assertEquals("汽车制造业", activity.mMenuIndustryTv.getText().toString());
        assertEquals(View.GONE, activity.mDropMenu.getVisibility());

        click(activity, "地区");
        awaitAndClick(activity, "广东省");
        awaitAndClick(activity, "深圳市");
        awaitAndClick(activity, "坪山区");
        // The region filter narrows the already industry-filtered list further, to a single row.
        TestBackend.await(() -> names(activity).equals("比亚迪股份有限公司"));
        assertEquals("坪山区", activity.mMenuLocationTv.getText().toString());

        click(activity, "汽车制造业");
        // The "全部" entry is looked up inside the grandparent of the industry label, so the click
        // hits the industry menu's entry and not another view with the same text.
        click((View) find(activity.mDropMenu, "汽车制造业").getParent().getParent(), "全部");
        click(activity, "坪山区");
        awaitAndClick(activity, "全国");
        // Picking the nationwide province refills the city column with its own nationwide entry,
        // and that second click is what commits the reset.
        TestBackend.await(() -> find(activity.findViewById(R.id.rvCity), "全国") != null);
        click(activity.findViewById(R.id.rvCity), "全国");
        TestBackend.await(() -> rows(activity).size() == 10);
        // Resetting both filters puts the plain labels back and returns the full first page of 10.
        assertEquals("行业", activity.mMenuIndustryTv.getText().toString());
        assertEquals("地区", activity.mMenuLocationTv.getText().toString());

        click(activity, "排序");
        click(activity, "成立日期降序");
        TestBackend.await(() -> names(activity).startsWith("宁德时代新能源科技股份有限公司,小米"));
        click(activity, "成立日期降序");
        // Choosing the default sort restores the first-page order and the "排序" label.
        click(activity, "默认");
        TestBackend.await(() -> names(activity).startsWith("华为技术有限公司,腾讯"));
        assertEquals("排序", activity.mMenuFilterTv.getText().toString());
    }

    @Test
    public void emptyKeywordNoResultsAndFailureEachShowTheirAnswer() throws Exception {
        FuzzySearchActivity activity = open(host -> FuzzySearchActivity.startWithType(host, 0));
        // Searching with an empty box only toasts; the results layout stays hidden.
        click(activity, "搜索");
        assertNotNull(find(ShadowToast.getLatestToast().getView(), "请输入关键字!"));
        assertEquals(View.GONE, activity.mRefreshLayout.getVisibility());

        search(activity, "没有这家公司");
        TestBackend.await(() -> find(activity, "暂无数据") != null);

        // While the backend is unreachable the search shows the retry view. Restarting the backend
        // before clicking retry makes the same keyword load 10 rows.
        TestBackend.unreachable();
        search(activity, "公司");
        TestBackend.await(() -> find(activity, "点击重试") != null);
        TestBackend.start();
        click(activity, "点击重试");
        TestBackend.await(() -> rows(activity).size() == 10);
    }

    @Test
    public void pickerRestoresACommittedSelectionUnderItsProvince() throws Exception {
        // The picker is built on a bare activity with a no-op callback, so only its delegates'
        // state is checked.
        AddressPicker picker = new AddressPicker(Robolectric.buildActivity(Activity.class).setup().get(), names -> { });
        // This waits for the initial load, after which the city column holds a single entry.
        TestBackend.await(() -> picker.cityDelegate.adapter.getData().size() == 1);
        picker.selectedIndexes = new int[]{5, 2, 2}; // 广东省, 深圳市, 南山区
        // Reloading with preset indexes should restore each column in turn: the province id for
        // the city delegate, then the city and area selections.
        picker.loadProvinces();
        TestBackend.await(() -> picker.areaDelegate.adapter.getData().size() == 5);
        assertEquals(5, picker.cityDelegate.provinceId);
        assertEquals(2, picker.cityDelegate.selectedIndex);
        assertEquals("南山区", ((AddrAreaEntity) picker.areaDelegate.adapter.getData().get(picker.areaDelegate.selectedIndex)).getName());
    }

    /** Runs a starter (called from a host screen) and opens the activity it asked for. */
    static <T extends Activity> T open(Consumer<Activity> starter) {
        // A bare host Activity only records startActivity in its shadow, so the started intent can
        // be read back and launched by Robolectric.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) (intent.getComponent().getClassName().endsWith("FuzzySearchActivity") ? FuzzySearchActivity.class : CompanyDetailActivity.class);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup before the test looks at the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void search(FuzzySearchActivity activity, String keyword) {
        activity.mEtSearch.setText(keyword);
        // The IME search action goes through the edit text's editor-action path, as the keyboard's
        // search key does.
        activity.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static List<?> rows(FuzzySearchActivity activity) {
        // Rows come straight from the adapter's data list, so they count even if the RecyclerView
        // has not laid them out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static String names(FuzzySearchActivity activity) {
        StringBuilder names = new StringBuilder();
        for (Object row : rows(activity)) {
            // The separator is added only before the second and later names, giving "a,b" with no
            // trailing comma.
            names.append(names.length() == 0 ? "" : ",").append(((CompanyEntity) row).company_name);
        }
        return names.toString();
    }

    private static void awaitAndClick(FuzzySearchActivity activity, String text) throws InterruptedException {
        // Menu and list entries appear asynchronously, so the click waits until the text is found.
        TestBackend.await(() -> find(activity, text) != null);
        click(activity, text);
    }
}
