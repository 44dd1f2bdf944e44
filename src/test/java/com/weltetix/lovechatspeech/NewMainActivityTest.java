/*
 * Tests the entries on NewMainActivity's home page. With VIP on, each item starts its screen with
 * the expected extras. Without VIP, search goes through the expiry notice to PayVipActivity.
 * Changing the manifest metadata through metaData() hides one entry on resume when the "hidden"
 * flag is set, and redirects at start for the "tyc" channel.
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsAboutActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    /**
     * This is the class name of the search screen, compared as a string with the started intents'
     * components.
     */
    static final String SEARCH = "com.weltetix.lovechatspeech.CsSearchChatDetailsActivity";
    static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Returns the live metadata Bundle from Robolectric's package info, so puts into it affect
     * later reads of the app's metadata. CsMainActivityTest uses it the same way.
     */
    static Bundle metaData() {
        return shadowOf(APP.getPackageManager()).getInternalMutablePackageInfo(APP.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void everyEntryOpensItsScreen() {
        AppConfigStore.setVip(APP, true);
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        Intent search = click(home, R.id.et_vip_search);
        assertEquals(SEARCH, search.getComponent().getClassName());
        assertEquals("搜索", search.getStringExtra("title"));
        Intent about = click(home, R.id.item_setting);
        assertEquals("com.weltetix.lovechatspeech.CsAboutActivity", about.getComponent().getClassName());
        assertEquals("软件设置", about.getStringExtra("title"));

        // The four skill items map, in order, to fixed ids and to home.skillNames as the name
        // extra.
        int[] skills = {R.id.item_skill_1, R.id.item_skill_2, R.id.item_skill_3, R.id.item_skill_4};
        String[] ids = {"nEVdEuRgKQ7sb8xVo5t", "Gcrh6zKOqhaD9hj8zUn", "mpkrvTClmXYKkjmsIVd", "K7bXHCpX3KTq8uD9hL2"};
        for (int i = 0; i < 4; i++) {
            Intent details = click(home, skills[i]);
            assertEquals("com.weltetix.lovechatspeech.CsClassifyDetailsActivity", details.getComponent().getClassName());
            assertEquals(ids[i], details.getStringExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D")));
            assertEquals(home.skillNames[i], details.getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D")));
        }
        Intent classify = click(home, R.id.item_skill_more);
        assertEquals("com.weltetix.lovechatspeech.CsChatClassifyActivity", classify.getComponent().getClassName());
        assertEquals("话术技巧大全", classify.getStringExtra("title"));
        // The two chat items pass type 0 and 1 as an int extra. The default of -1 would show up if
        // the extra were missing.
        int[] chats = {R.id.item_chat_practice, R.id.item_chat_moments};
        for (int type = 0; type < 2; type++) {
            Intent chat = click(home, chats[type]);
            assertEquals("com.weltetix.lovechatspeech.CsChatActivity", chat.getComponent().getClassName());
            assertEquals(type, chat.getIntExtra(StringDecoder.decode("bLOYFshcGI30ekG7kjpHj1jsDT8Mw%3D%3D"), -1));
        }

        // Each love item opens the search screen with keyword and title both set to
        // categoryNames[i], and both boolean extras set to true.
        int[] loves = {R.id.item_love_1, R.id.item_love_2, R.id.item_love_3, R.id.item_love_4};
        for (int i = 0; i < 4; i++) {
            Intent quotes = click(home, loves[i]);
            assertEquals(SEARCH, quotes.getComponent().getClassName());
            assertEquals(home.categoryNames[i], quotes.getStringExtra("keyword"));
            assertEquals(home.categoryNames[i], quotes.getStringExtra("title"));
            assertTrue(quotes.getBooleanExtra(StringDecoder.decode("sVfP0KLJQ59J6rOsBWkIFboiLSZWg%3D%3D"), false)
                    && quotes.getBooleanExtra(StringDecoder.decode("iam5YkvsQ6MF4jsXcCmiQyQc5iEChuTFAk28Pt5Q0rboK8lOL4%3D"), false));
        }
    }

    @Test
    public void searchWithoutVipGoesThroughTheNoticeToThePurchasePage() {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        // Without VIP, nothing starts. The notice's confirm button then starts PayVipActivity.
        assertNull(click(home, R.id.et_vip_search));
        cn.pedant.SweetAlert.SweetAlertDialog notice = (cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("会员已到期", notice.getTitleText());
        notice.findViewById(R.id.confirm_button).performClick();
        assertEquals("com.xvx.sdk.payment.PayVipActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hiddenBuildHidesTheInvitationEntryOnResume() {
        // item_skill_4 is visible after a normal start. Setting "hidden" and then cycling
        // pause/resume hides it, so the flag is read on resume and not only at creation.
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class).setup();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.item_skill_4).getVisibility());

        metaData().putBoolean("hidden", true);
        home.pause().resume();
        assertEquals(View.GONE, home.get().findViewById(R.id.item_skill_4).getVisibility());
    }

    @Test
    public void tycChannelOpensTheCompanyLookup() {
        // The metadata is set before the activity is built, so it starts TycMainActivity right
        // away.
        metaData().putString("channel", "tyc");
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertEquals("com.bribera.android.ui.TycMainActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
