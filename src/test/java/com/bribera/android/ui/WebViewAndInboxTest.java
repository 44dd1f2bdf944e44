/*
 * Checks that the inbox opens to its empty state. Also checks that WebViewActivity, started
 * through its static start helper, loads the given URL, shows the title and finishes on 关闭.
 */
package com.bribera.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.click;
import static testsupport.Screens.find;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewAndInboxTest {

    @Test
    public void inboxOpens() {
        assertNotNull(find(Robolectric.buildActivity(MessageActivity.class).setup().get(), "暂无消息"));
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitleAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "企业年报", "https://www.gsxt.gov.cn/");
        // The intent that start sends from a plain host activity is captured and used to build the
        // web screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow WebView records the last URL it was asked to load; nothing is fetched.
        assertEquals("https://www.gsxt.gov.cn/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("企业年报", activity.mTvTitle.getText().toString());
        click(activity, "关闭");
        assertTrue(activity.isFinishing());
    }
}
