/*
 * Drives CsQmSearchDetailsActivity through one flow: it opens with id "qm1" and a name, waits for
 * its twelve entries from TestBackend, and checks how rows render. It then checks the copy
 * confirmation, that the data reloads on every resume without being cached, and the VIP gate on
 * btn_go. The paid state is switched through OrderBeanV2.setPaidForTest and reset in finally.
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsAboutActivityTest.assertCopied;
import static com.weltetix.lovechatspeech.CsClassifyDetailsActivityTest.APP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.xvx.sdk.payment.vo.OrderBeanV2;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsQmSearchDetailsActivityTest {

    @Test
    public void everyEntryLoadsOnEachResumeWithCopyConfirmAndTheVipGate() throws Exception {
        TestBackend.start();
        Intent intent = new Intent(APP, CsQmSearchDetailsActivity.class)
                .putExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D"), "qm1")
                .putExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D"), "话术详情");
        ActivityController<CsQmSearchDetailsActivity> controller = Robolectric.buildActivity(CsQmSearchDetailsActivity.class, intent).setup();
        CsQmSearchDetailsActivity screen = controller.get();
        // The wait is on the adapter data reaching exactly 12 entries. The looper idle that
        // follows lets the list lay out its rows.
        TestBackend.await(() -> screen.adapter.getData().size() == 12);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals("话术详情", screen.getTitle().toString());
        // This screen keeps its search bar hidden.
        assertEquals(View.GONE, screen.llSearch.getVisibility());
        CsClassifyDetailsVO.Data first = screen.adapter.getData().get(0);
        View row = screen.rv.getChildAt(0);
        // Only the first row shows tv_title, and the second row hides it. line is the second child
        // of the first row's tag_Layout, and its heart icon comes from fl_girl.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_title).getVisibility());
        View line = ((ViewGroup) row.findViewById(R.id.tag_Layout)).getChildAt(1);
        assertEquals(R.drawable.fl_girl, shadowOf(((ImageView) line.findViewById(R.id.tag_heart)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, screen.rv.getChildAt(1).findViewById(R.id.tv_title).getVisibility());

        // The text is read from the data before the click, so the copied value can be compared
        // with entry 1 of the first item. The positive button of the confirm dialog copies that
        // text.
        String text = first.getList().get(1).getChatTitle();
        line.findViewById(R.id.tv_title).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("详情", shadowOf(confirm).getTitle().toString());
        assertEquals("关闭", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertCopied(text, "复制成功");

        // The adapter data is cleared first, so reaching 12 again after pause/resume proves that
        // resume fetches the data again. The null cache entry for "qm1" shows the result was not
        // stored.
        screen.adapter.getData().clear();
        controller.pause().resume();
        TestBackend.await(() -> screen.adapter.getData().size() == 12);
        assertNull(AppConfigStore.getCachedDetails(APP, "qm1"));

        // VIP is off, so btn_go shows the expiry notice instead of starting a screen.
        CsAboutActivityTest.click(screen, R.id.btn_go);
        assertEquals("会员已到期", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        // A new activity is built after the paid flag is set. The finally block clears the flag,
        // so a failed assertion cannot leave later tests in a paid state.
        OrderBeanV2.setPaidForTest(true);
        try {
            CsQmSearchDetailsActivity paid = Robolectric.buildActivity(CsQmSearchDetailsActivity.class, intent).setup().get();
            Intent search = CsAboutActivityTest.click(paid, R.id.btn_go);
            assertEquals(CsSearchChatDetailsActivity.class.getName(), search.getComponent().getClassName());
        } finally {
            OrderBeanV2.setPaidForTest(false);
        }
    }
}
