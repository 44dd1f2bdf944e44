/*
 * Robolectric tests of CsMainActivity, the four-tab screen. open() starts TestBackend, builds the
 * activity through setup and idles the main looper so the first posted work runs. assertTab then
 * checks that a tab's fragment is the current one and that the title and status bar match that
 * tab. The tests drive the bottom bar, the auto-cycling slider and the list on the first tab, a
 * redirect chosen by the manifest's channel metadata, and the VIP gate on the search field. VIP
 * state goes through AppConfigStore.setVip, and metadata is changed through
 * NewMainActivityTest.metaData().
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsClassifyDetailsActivityTest.APP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.daimajia.slider.library.SliderLayout;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsMainActivityTest {

    /** Robolectric does not install the manifest's providers; Picasso takes its context from this one. */
    @Before
    public void installPicassoProvider() {
        // Runs before every test through @Before, so the provider is in place before open() builds
        // the activity.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * The backend is started before setup, so any request the activity makes while it is created
     * already has something to answer it. Idling 100 ms of looper time runs the main-thread work
     * due in that window.
     */
    static ActivityController<CsMainActivity> open() throws Exception {
        TestBackend.start();
        ActivityController<CsMainActivity> main = Robolectric.buildActivity(CsMainActivity.class).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return main;
    }

    /**
     * assertSame compares instances, so a tab must keep one fragment object across switches. Light
     * icons are read from the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit of the decor view's flags: any
     * non-zero result of the mask means light.
     */
    static void assertTab(CsMainActivity main, int tab, int statusBarColor, boolean lightIcons) {
        assertSame(main.tabs.get(tab).fragment, main.currentFragment);
        assertEquals(main.tabs.get(tab).title, main.getTitle().toString());
        assertEquals(ContextCompat.getColor(main, statusBarColor), main.getWindow().getStatusBarColor());
        assertEquals(lightIcons, (main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    @Test
    public void fourTabsKeepTheirFragmentsAndSetTitleAndStatusBar() throws Exception {
        CsMainActivity main = open().get();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);

        // The bar has four tabs, with the classify fragment first and the about fragment last.
        assertEquals(4, main.tabs.size());
        assertTrue(main.tabs.get(0).fragment instanceof CsClassifyFragment);
        assertTrue(main.tabs.get(3).fragment instanceof CsAboutFragment);
        assertTab(main, 0, R.color.colorTransparent, false);
        bar.selectTab(1);
        CsChatFragment chat = (CsChatFragment) main.tabs.get(1).fragment;
        // The chat fragment's loading view may still be null before its view is built, so the
        // condition checks for null before it treats GONE as "data loaded".
        TestBackend.await(() -> chat.loading != null && chat.loading.getVisibility() == View.GONE);
        assertTab(main, 1, R.color.colorStatusBar, true);
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(main.tabs.get(0).fragment.isHidden());
        bar.selectTab(3);
        ShadowLooper.idleMainLooper();
        assertTab(main, 3, R.color.colorStatusBarAbout, false);
        bar.selectTab(0);
        ShadowLooper.idleMainLooper();
        assertTab(main, 0, R.color.colorTransparent, false);
        assertFalse(main.tabs.get(0).fragment.isHidden());
        // Only tabs 0, 1 and 3 were visited, so three fragments exist. Tab 2 is never added, which
        // shows that fragments are created on first selection and then kept.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void categoriesTabSlidesCycleAndOpenSearchAndARowOpensItsTags() throws Exception {
        ActivityController<CsMainActivity> controller = open();
        CsMainActivity main = controller.get();
        SliderLayout slider = main.findViewById(R.id.slider);

        // Polls for at most 40 rounds of 100 ms real sleep plus 100 ms of looper time, about 4 s,
        // until the slider moves on its own.
        int first = slider.getCurrentPosition();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 40 && slider.getCurrentPosition() == first; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        int next = slider.getCurrentPosition();
        // With four slides the next position wraps, so from position 3 the slider goes to (3 + 1)
        // % 4 = 0.
        assertEquals((first + 1) % 4, next);
        String[] titles = {"爱情语录", "爱情宣言", "爱情语句", "经典表白"};
        // The pager is the first child of the slider's first child. The three draws with looper
        // idles let it lay out and scroll, and afterwards the page on screen is the child whose
        // left edge equals the pager's scrollX.
        ViewGroup pager = (ViewGroup) ((ViewGroup) slider.getChildAt(0)).getChildAt(0);
        for (int frame = 0; frame < 3; frame++) {
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown = pager.getChildAt(i).getLeft() == pager.getScrollX() ? pager.getChildAt(i) : shown;
        }
        assertTrue(((TextView) shown.findViewById(com.daimajia.slider.library.R.id.description)).getText().toString().startsWith(titles[next]));
        // Clicking the current slide starts the search screen. Its keyword is that slide's title,
        // and a boolean extra is set to true.
        slider.getCurrentSlider().getView().performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("com.weltetix.lovechatspeech.CsSearchChatDetailsActivity", search.getComponent().getClassName());
        assertEquals(titles[next], search.getStringExtra("keyword"));
        assertTrue(search.getBooleanExtra(StringDecoder.decode("sVfP0KLJQ59J6rOsBWkIFboiLSZWg%3D%3D"), false));
        // While paused, 3.5 s of real time and a looper idle leave the position unchanged, so
        // cycling stops on pause. resume() brings the activity back before the list is used.
        controller.pause();
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(next, slider.getCurrentPosition());
        controller.resume();

        ((ViewGroup) main.findViewById(R.id.rv)).getChildAt(0).performClick();
        Intent tagsIntent = shadowOf(main).getNextStartedActivity();
        CsClassifyTagsActivity tags = Robolectric.buildActivity(CsClassifyTagsActivity.class, tagsIntent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("恋爱开场", tags.getTitle().toString());
        // There are six children. The first two share a top edge and the third starts lower, so
        // the third one wraps to a new row.
        assertEquals(6, tags.tf.getChildCount());
        assertEquals(tags.tf.getChildAt(0).getTop(), tags.tf.getChildAt(1).getTop());
        assertTrue(tags.tf.getChildAt(2).getTop() > tags.tf.getChildAt(1).getTop());
        assertEquals(R.drawable.mirror_bg_tag_red, shadowOf(tags.tf.getChildAt(4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.mirror_bg_tag_blue, shadowOf(tags.tf.getChildAt(5).getBackground()).getCreatedFromResId());
        // Clicking the sixth child starts the details screen with id "3106" and the name shown for
        // that child.
        tags.tf.getChildAt(5).performClick();
        Intent details = shadowOf(tags).getNextStartedActivity();
        assertEquals("3106", details.getStringExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D")));
        assertEquals("朋友介绍", details.getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D")));
    }

    @Test
    public void tycChannelOpensTheCompanyLookup() throws Exception {
        // The channel metadata must be set before open(), because the activity reads it while it
        // starts and then launches TycMainActivity.
        NewMainActivityTest.metaData().putString("channel", "tyc");
        CsMainActivity main = open().get();
        assertEquals("com.bribera.android.ui.TycMainActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFieldAsksForVipFirst() throws Exception {
        CsMainActivity main = open().get();
        // Without VIP, the click only shows the expiry notice. Once setVip(true) is called, the
        // same click starts a screen whose "title" extra is 搜索.
        CsAboutActivityTest.click(main, R.id.etViPSearch);
        assertEquals("会员已到期", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());

        AppConfigStore.setVip(APP, true);
        Intent search = CsAboutActivityTest.click(main, R.id.etViPSearch);
        assertEquals("搜索", search.getStringExtra("title"));
    }
}
