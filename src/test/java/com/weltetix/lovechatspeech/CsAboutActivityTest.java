/*
 * Drives the about screen under Robolectric by clicking each row and checking what the click
 * produced: the screen it started, the text it copied or the toast it showed. One test loads the
 * backend's config data file into AppConfigStore before opening, so rows carry its page URLs and
 * service ids. The other opens with nothing stored and checks which rows hide and which default
 * ids get copied. The static helpers are reused by other screen tests in this package.
 */
package com.weltetix.lovechatspeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ellaro.zheaichat.AppConfigStore;
import com.weltetix.lovechatspeech.vo.CsAppConfigVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class CsAboutActivityTest {

    /**
     * The title extra becomes the screen title, as the first test asserts.
     */
    static Activity open() {
        return Robolectric.buildActivity(CsAboutActivity.class, new Intent().putExtra("title", "软件设置")).setup().get();
    }

    /** Clicks the view and returns the screen it started, if any. */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as a toast or a deferred start,
        // before the started intent is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent, so each click's check sees only what that
        // click started, or null if nothing started.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Every web row opens the same page class by name and differs only in its title and url
     * extras.
     */
    static void assertPage(Intent page, String title, String url) {
        assertEquals("android.app.ui.WebHtmlActivity", page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(url, page.getStringExtra("url"));
    }

    /**
     * Both the clipboard's first item and the latest toast reflect only the most recent copy, so
     * this must run right after the copying click.
     */
    static void assertCopied(String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirPagesWithTheStoredConfig() throws Exception {
        // The config is read by a path relative to the working directory, so the test expects to
        // run from the module root.
        CsAppConfigVO config = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/config.json")), "UTF-8"), CsAppConfigVO.class);
        AppConfigStore.saveConfig(RuntimeEnvironment.getApplication(), config);
        Activity about = open();

        assertEquals("软件设置", about.getTitle().toString());
        // With a stored config the guide row shows; the second test finds it gone when nothing is
        // stored.
        assertEquals(View.VISIBLE, about.findViewById(R.id.item_guider).getVisibility());
        assertPage(click(about, R.id.item_guider), "新手攻略", config.getGuider_url());
        assertPage(click(about, R.id.item_user_list), "个人信息收集清单", config.getUser_list_url());
        assertPage(click(about, R.id.item_third_list), "第三方信息共享清单", config.getThird_list_url());
        Intent warning = click(about, R.id.item_warning);
        assertEquals("免责声明", warning.getStringExtra("title"));
        // The disclaimer passes its HTML from a string resource in the html extra instead of a
        // url.
        assertEquals(about.getString(R.string.html_warning), warning.getStringExtra("html"));
        assertEquals("隐私政策", click(about, R.id.item_privacy).getStringExtra("title"));

        click(about, R.id.item_qq);
        assertCopied("800012345", "客服QQ号复制成功，请前往QQ加好友咨询");
        click(about, R.id.item_weixin);
        assertCopied("lovechat_kf", "客服微信号复制成功，请前往微信加好友咨询");

        Intent feedback = click(about, R.id.item_feed_back);
        assertEquals("android.app.ui.FeedbackUIV2", feedback.getComponent().getClassName());
        assertEquals("建议反馈", feedback.getStringExtra("title"));
        assertEquals("com.patch.oldmanmodel.OldManModeActivity", click(about, R.id.item_old_man).getComponent().getClassName());
        assertEquals("com.xvx.sdk.payment.PayVipActivity", click(about, R.id.item_vip).getComponent().getClassName());
        Intent filings = click(about, R.id.tv_app_filings);
        assertEquals(Intent.ACTION_VIEW, filings.getAction());
        assertEquals("https://beian.miit.gov.cn", filings.getDataString());

        click(about, R.id.item_update);
        assertEquals("检查更新：本版本不提供", ShadowToast.getTextOfLatestToast());
        // The version label answers a long press, not a click, with a toast that starts with the
        // version name.
        about.findViewById(R.id.tv_version).performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("版本 1.0"));

        // The home menu item finishes the screen rather than starting another one.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void emptyConfigHidesTheGuideAndFallsBackToDefaultIds() {
        // No config is saved in this test, so the screen falls back to built-in values.
        Activity about = open();

        assertEquals(View.GONE, about.findViewById(R.id.item_guider).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.tv_kf_qq).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.item_vip).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.item_weixin).getVisibility());
        click(about, R.id.item_qq);
        assertCopied("123456789", "客服QQ号复制成功，请前往QQ加好友咨询");
        click(about, R.id.item_weixin);
        assertCopied("kf_wx_demo", "客服微信号复制成功，请前往微信加好友咨询");
        // Without a config the row still opens its page, but the url extra is null.
        assertPage(click(about, R.id.item_user_list), "个人信息收集清单", null);

        // The activity is built without extras and recreated; one content fragment must remain,
        // and adding a new one on every onCreate would make the count 2.
        CsAboutActivity recreated = Robolectric.buildActivity(CsAboutActivity.class).setup().recreate().get();
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragment_content_container).count());
    }
}
