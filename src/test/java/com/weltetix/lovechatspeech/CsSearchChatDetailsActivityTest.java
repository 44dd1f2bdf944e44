/*
 * Tests CsSearchChatDetailsActivity as it is reached through its real start helpers. open() lets a
 * helper start the screen from a plain activity, then builds the screen from the captured intent.
 * awaitRows waits until the adapter holds an exact number of rows. The cases cover typed searches
 * with speaker icons, copy and detail dialogs, and paging with pull-to-refresh and load-more. They
 * also cover the empty-keyword, no-result and network-failure messages, the VIP gate, the
 * flag-driven entry from the home page, and the encoded request format through
 * ChatNetwork.searchChats.
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsAboutActivityTest.assertCopied;
import static com.weltetix.lovechatspeech.CsAboutActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.LoadingDialog;
import com.ellaro.zheaichat.SignUtils;
import com.ellaro.zheaichat.StringDecoder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltetix.lovechatspeech.vo.CsSearchChatDetailsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.Call;
import okhttp3.Response;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsSearchChatDetailsActivityTest {
    /**
     * This is the toast text expected when a search returns no rows.
     */
    static final String NO_DATA = "未搜索到任何数据，请更换搜索关键字再试";

    /** Opens the screen with the intent that starter builds (from this test's top activity). */
    static CsSearchChatDetailsActivity open(Consumer<Activity> starter) {
        // The starter gets a bare Activity and is expected to call startActivity.
        // getNextStartedActivity then returns that intent, and it will be null if nothing was
        // started. visible() attaches the window so rows can be looked up by position.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CsSearchChatDetailsActivity.class, intent).setup().visible().get();
    }

    /** Waits for the list to hold rows rows and for the refresh layout to settle. */
    static void awaitRows(CsSearchChatDetailsActivity search, int rows) throws InterruptedException {
        // The count must match exactly, so 10 and 12 are separate waits while paging.
        TestBackend.await(() -> search.adapter.getData().size() == rows);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * This cast fails if the latest dialog is some other kind of dialog.
     */
    static SweetAlertDialog latestAlert() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedKeywordShowsRowsWithSpeakersCopyAndDetail() throws Exception {
        TestBackend.start();
        // VIP is set before the screen opens, so the search button sends a request instead of
        // showing the notice.
        AppConfigStore.setVip(RuntimeEnvironment.getApplication(), true);
        CsSearchChatDetailsActivity search = open(CsSearchChatDetailsActivity::start);
        assertEquals("搜索", search.getTitle().toString());

        search.etViPSearch.setText("点餐");
        click(search, R.id.btn_vip_search);
        // The loading dialog is already showing right after the click, before any response
        // arrives.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        awaitRows(search, 1);
        ShadowLooper.idleMainLooper(LoadingDialog.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing()); // the spinner goes once it has shown
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("TEL:"))); // no plain request in the log
        ViewGroup row = (ViewGroup) search.rv.getLayoutManager().findViewByPosition(0);
        assertEquals("约会中：点餐", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup tags = row.findViewById(R.id.tagFlowLayout);
        assertEquals(3, tags.getChildCount());
        // The three lines of the first row have male, female and male speaker icons, in that
        // order.
        int[] icons = {R.drawable.ic_speech_male_icon, R.drawable.ic_speech_female_icon2, R.drawable.ic_speech_male_icon};
        for (int i = 0; i < 3; i++) {
            ImageView icon = tags.getChildAt(i).findViewById(R.id.imageView1);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        TextView line = tags.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("不吃香菜。", line.getText().toString());

        line.performClick();
        assertEquals("详情", latestAlert().getTitleText());
        assertEquals("不吃香菜。", latestAlert().getContentText());
        tags.getChildAt(0).findViewById(R.id.btn_copy).performClick();
        assertCopied("你有什么忌口吗？", "复制成功");
        row.findViewById(R.id.tv_title).performClick();
        assertEquals("约会中：点餐", latestAlert().getContentText());
    }

    @Test
    public void pullRefreshStartsOverAndLoadMoreAppendsUntilAShortPage() throws Exception {
        TestBackend.start();
        AppConfigStore.setVip(RuntimeEnvironment.getApplication(), true);
        CsSearchChatDetailsActivity search = open(CsSearchChatDetailsActivity::start);

        // The refresh with 约会 returns a full page of 10 rows, and load-more appends 2 more to
        // reach 12. Because 2 is fewer than 10, autoLoadMore then returns false.
        search.etViPSearch.setText("约会");
        assertTrue(search.refreshLayout.autoRefresh());
        awaitRows(search, 10);
        assertEquals("约会", search.etViPSearch.getText().toString());
        assertTrue(search.refreshLayout.autoLoadMore());
        awaitRows(search, 12);
        assertEquals("约会迟到：道歉", search.adapter.getData().get(11).getName());
        assertFalse("a short page is the last", search.refreshLayout.autoLoadMore());

        // A new refresh replaces the list with page one again (10 rows, starting at 确定时间) and
        // turns load-more back on, which then reaches 12 again.
        assertTrue(search.refreshLayout.autoRefresh());
        awaitRows(search, 10);
        assertEquals("约会前：确定时间", search.adapter.getData().get(0).getName());
        assertTrue("a full page may have more", search.refreshLayout.autoLoadMore());
        awaitRows(search, 12);
    }

    @Test
    public void emptyKeywordNoResultAndFailureTellTheUser() throws Exception {
        TestBackend.start();
        AppConfigStore.setVip(RuntimeEnvironment.getApplication(), true);
        // startHidingSearch hides ll_search and runs the search at once. The keyword finds
        // nothing, so the NO_DATA toast shows up asynchronously.
        CsSearchChatDetailsActivity slider = open(a -> CsSearchChatDetailsActivity.startHidingSearch(a, "没有这句", "没有这句", true));
        assertEquals(View.GONE, slider.findViewById(R.id.ll_search).getVisibility());
        TestBackend.await(() -> NO_DATA.equals(ShadowToast.getTextOfLatestToast()));

        CsSearchChatDetailsActivity search = open(CsSearchChatDetailsActivity::start);
        // An empty keyword is refused at once with a toast, and no request is made.
        click(search, R.id.btn_vip_search);
        assertEquals(StringDecoder.decode("gjQfzqGosdIXZHaX2n9QEUKe%2FHZJow9oFAmHj5t0P8VjP7LvkE%3D"), ShadowToast.getTextOfLatestToast());

        // With the backend unreachable, the failure arrives asynchronously as a SweetAlertDialog
        // titled 初始化失败, so the test waits for its type before reading the title.
        TestBackend.unreachable();
        search.etViPSearch.setText("约会");
        click(search, R.id.btn_vip_search);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("初始化失败", latestAlert().getTitleText());
    }

    @Test
    public void withoutVipTheSearchButtonAndImeActionOpenTheVipNotice() {
        CsSearchChatDetailsActivity search = open(CsSearchChatDetailsActivity::start);
        search.etViPSearch.setText("约会");

        click(search, R.id.btn_vip_search);
        assertEquals("会员已到期", latestAlert().getTitleText());
        latestAlert().dismiss();
        search.etViPSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("会员已到期", latestAlert().getTitleText());
        assertTrue(search.adapter.getData().isEmpty());
    }

    @Test
    public void homeQuoteEntryHidesSearchAndTitlesAndPagesPastTheEnd() throws Exception {
        TestBackend.start();
        // With both flags true, the screen takes the given title, hides the search bar and hides
        // each row's title.
        CsSearchChatDetailsActivity search = open(a -> CsSearchChatDetailsActivity.startWithFlags(a, "经典表白", "经典表白", true, true));
        assertEquals("经典表白", search.getTitle().toString());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search).getVisibility());
        awaitRows(search, 1);
        View row = search.rv.getLayoutManager().findViewByPosition(0);
        assertEquals(View.GONE, row.findViewById(R.id.tv_title).getVisibility());

        // Load-more reaches page 2 and gets nothing back. The list stays at 1 row, no toast is
        // shown for that empty page, and load-more is then off.
        assertTrue("without ads load-more stays on", search.refreshLayout.autoLoadMore());
        TestBackend.await(() -> search.page == 2 && !search.refreshLayout.isLoading());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, search.adapter.getData().size());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(search.refreshLayout.autoLoadMore());

        // The bottom search button is also gated by VIP.
        search.findViewById(R.id.btn_bottom_search).performClick();
        assertEquals("会员已到期", latestAlert().getTitleText());
    }

    @Test
    public void requestRoundTripsThroughTheWireEncodingAndPagesPastTheEnd() throws Exception {
        TestBackend.start();
        Map<String, String> params = new HashMap<>();
        params.put("keyword", "男生：");
        params.put("size", "1");
        params.put("page", "1");
        String blob = SignUtils.encode(new HashMap<>(params));
        // The encoded blob uses only letters, digits, '_' and '-'. Decoding it with dataDecode
        // gives JSON that holds the params plus app_pkg, which is set to the package name.
        assertTrue(blob, blob.matches("[A-Za-z0-9_-]+"));
        JsonObject sent = JsonParser.parseString(StringDecoder.dataDecode(blob)).getAsJsonObject();
        assertEquals("男生：", sent.get("keyword").getAsString());
        assertEquals("1", sent.get("page").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.get("app_pkg").getAsString());

        // With size 1, page 1 returns one entry named 经典表白. Page 2 is past the end and returns an
        // empty list, not null, which also ends the wait in searchChats.
        assertEquals("经典表白", searchChats(params).get(0).getName());
        params.put("page", "2");
        assertTrue(searchChats(params).isEmpty());
    }

    /**
     * Turns the callback into a blocking call. An AtomicReference carries the result across
     * threads. onFailure throws before anything is set, so on failure the result stays null and
     * the wait never succeeds.
     */
    static ArrayList<CsSearchChatDetailsVO> searchChats(Map<String, String> params) throws InterruptedException {
        AtomicReference<ArrayList<CsSearchChatDetailsVO>> result = new AtomicReference<>();
        ChatNetwork.searchChats(new DataCallback<ArrayList<CsSearchChatDetailsVO>>() {
            @Override
            public void onFailure(Call call, Exception e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(ArrayList<CsSearchChatDetailsVO> data, Call call, Response response) {
                result.set(data);
            }
        }, new HashMap<>(params));
        TestBackend.await(() -> result.get() != null);
        return result.get();
    }
}
