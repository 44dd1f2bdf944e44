/*
 * Tests the details screen, which lists a category's entries, each with an optional title and
 * lines that carry a status icon and a copy button. Without VIP it shows a ten-entry sample kept
 * per category, and both search and view-more show the expired dialog. With VIP every entry shows,
 * and search moves to the search screen. Entries come from TestBackend or from details saved
 * straight into AppConfigStore, and a failed load leaves an error dialog up.
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsAboutActivityTest.assertCopied;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ellaro.zheaichat.AppConfigStore;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsClassifyDetailsActivityTest {
    /**
     * Read once when the class loads; the category test imports it as its context.
     */
    static final Application APP = RuntimeEnvironment.getApplication();

    /** Opens the details screen with the intent its starter builds and waits for the list. */
    static CsClassifyDetailsActivity open(String id, String title) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CsClassifyDetailsActivity.start(host, id, title);
        CsClassifyDetailsActivity screen = Robolectric.buildActivity(CsClassifyDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The loading view is hidden once the load ends, whether it succeeded or failed, so this
        // wait covers both outcomes before the list lays out.
        TestBackend.await(() -> screen.loading.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return screen;
    }

    static List<String> ids(List<CsClassifyDetailsVO.Data> data) {
        List<String> ids = new ArrayList<>();
        for (CsClassifyDetailsVO.Data entry : data) {
            ids.add(entry.getChatdetailsid());
        }
        return ids;
    }

    /** The row that shows entry pos, scrolled into view. */
    static View row(CsClassifyDetailsActivity screen, int pos) {
        // RecyclerView binds only rows near the viewport, so scrolling first makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        screen.rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return screen.rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View tag(View row, int tag) {
        return ((ViewGroup) row.findViewById(R.id.tag_Layout)).getChildAt(tag);
    }

    /** The drawable resource of a line's status icon. */
    static int icon(View tag) {
        // Drawables cannot be compared directly, so the resource the icon was created from
        // identifies it.
        return shadowOf(((ImageView) tag.findViewById(R.id.tag_heart)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutVipADailySampleOfTenShowsWithItsTitlesIconsAndCopy() throws Exception {
        TestBackend.start();
        CsClassifyDetailsActivity screen = open("nEVdEuRgKQ7sb8xVo5t", "搭讪话术");

        assertEquals("搭讪话术", screen.getTitle().toString());
        assertEquals(View.VISIBLE, screen.rv.getVisibility());
        List<CsClassifyDetailsVO.Data> shown = screen.adapter.getData();
        assertEquals(10, shown.size());
        for (int pos = 0; pos < shown.size(); pos++) {
            View row = row(screen, pos);
            String title = shown.get(pos).getChatdetailstitle();
            // A row hides its title view when the entry's title is empty.
            assertEquals(title.isEmpty() ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_title).getVisibility());
            int status = shown.get(pos).getList().get(0).getStatus();
            // The status picks the icon: 1 gives heart1, 2 gives heart2, and any other value gives
            // heart3.
            assertEquals(status == 1 ? R.drawable.icon_heart1 : status == 2 ? R.drawable.icon_heart2 : R.drawable.icon_heart3, icon(tag(row, 0)));
        }
        View line = tag(row(screen, 0), 0);
        String text = shown.get(0).getList().get(0).getChatTitle();
        line.findViewById(R.id.btn_copy).performClick();
        assertCopied(text, "复制成功");
        // Tapping the line text shows its full text in a dialog.
        line.findViewById(R.id.tv_title).performClick();
        assertEquals(text, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        CsAboutActivityTest.click(screen, R.id.et_vip_search);
        assertEquals("会员已到期", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // The reset makes the next check see the dialog from view-more, not the one left over from
        // search.
        ShadowDialog.reset();
        // Position 10 comes after the ten sampled entries, which is where the footer holding the
        // view-more button sits.
        row(screen, 10).findViewById(R.id.btn_view_more).performClick();
        assertEquals("会员已到期", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        TestBackend.await(() -> AppConfigStore.getCachedDetails(APP, "nEVdEuRgKQ7sb8xVo5t") != null);
        // Once cached, reopening the category gives the same ten ids in the same order.
        assertEquals(ids(shown), ids(open("nEVdEuRgKQ7sb8xVo5t", "搭讪话术").adapter.getData()));
    }

    @Test
    public void withVipEveryEntryShowsAndSearchOpensTheSearchScreen() throws Exception {
        TestBackend.start();
        AppConfigStore.setVip(APP, true);
        CsClassifyDetailsActivity screen = open("Gcrh6zKOqhaD9hj8zUn", "土味情话");

        // With VIP all twelve entries show and no footer is added.
        assertEquals(12, screen.adapter.getData().size());
        assertEquals(0, screen.adapter.getFooterLayoutCount());
        Intent search = CsAboutActivityTest.click(screen, R.id.et_vip_search);
        assertEquals("com.weltetix.lovechatspeech.CsSearchChatDetailsActivity", search.getComponent().getClassName());
        // Search starts the search screen and finishes this one.
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds details JSON with one entry per title, using that title as the id, the entry title
     * and the single line's text with status 1, then saves it under id. The charAt check puts a
     * comma before every entry except the first, so ("a", "a1", "a2") yields two comma-separated
     * objects.
     */
    static void store(String id, String... titles) {
        StringBuilder json = new StringBuilder("{\"status\":200,\"data\":[");
        for (String title : titles) {
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                    .append("{\"chatdetailsid\":\"").append(title).append("\",\"chatdetailstitle\":\"").append(title)
                    .append("\",\"list\":[{\"chatTitle\":\"").append(title).append("\",\"status\":1}]}");
        }
        AppConfigStore.saveDetails(APP, JSON.parseObject(json.append("]}").toString(), CsClassifyDetailsVO.class), id);
    }

    @Test
    public void eachCategoryKeepsItsOwnSample() throws Exception {
        store("a", "a1", "a2");
        store("b", "b1", "b2", "b3");

        // With fewer than ten entries the whole list shows. Sorting removes the shuffle order, and
        // each id returns only its own entries.
        assertEquals(List.of("a1", "a2"), sorted(ids(open("a", "A").adapter.getData())));
        assertEquals(List.of("b1", "b2", "b3"), sorted(ids(open("b", "B").adapter.getData())));
    }

    /**
     * Sorts in place by natural order and returns the same list.
     */
    static List<String> sorted(List<String> list) {
        list.sort(null);
        return list;
    }

    @Test
    public void aFailedLoadShowsTheInitErrorDialog() throws Exception {
        TestBackend.unreachable();
        // With the backend unreachable, the list stays hidden and the error dialog shows while the
        // screen stays open.
        CsClassifyDetailsActivity screen = open("mpkrvTClmXYKkjmsIVd", "互动游戏");

        assertEquals(View.GONE, screen.rv.getVisibility());
        SweetAlertDialog error = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("初始化失败", error.getTitleText());
        assertTrue(error.isShowing());
        assertFalse(screen.isFinishing());
    }
}
