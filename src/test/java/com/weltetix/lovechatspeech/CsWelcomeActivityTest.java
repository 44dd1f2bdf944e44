/*
 * Tests the splash screen in CsWelcomeActivity. With TestBackend running, the splash stores the
 * app config and the group list, then moves to NewMainActivity after the looper is idled. With the
 * backend unreachable, it logs the failure and still moves to the same screen.
 */
package com.weltetix.lovechatspeech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.DataCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsWelcomeActivityTest {

    @Test
    public void splashStoresConfigAndGroupsThenOpensHome() throws Exception {
        TestBackend.start();
        ActivityController<CsWelcomeActivity> splash = Robolectric.buildActivity(CsWelcomeActivity.class).setup();

        // The wait first checks the raw DataCache entry under "AppConfigVO", then reads the config
        // through AppConfigStore. The groups are stored in a separate step, so they get a wait of
        // their own.
        TestBackend.await(() -> DataCache.get("AppConfigVO", Object.class) != null);
        assertEquals("800012345", AppConfigStore.getConfig(RuntimeEnvironment.getApplication()).getQq());
        TestBackend.await(() -> AppConfigStore.getCachedGroups(RuntimeEnvironment.getApplication()) != null);
        assertEquals("01 - 开场搭讪", AppConfigStore.getCachedGroups(RuntimeEnvironment.getApplication()).getData().get(0).getClassifyName());

        // Two seconds of looper time runs the splash delay, and the next screen is started within
        // that window.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent home = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals("com.weltetix.lovechatspeech.NewMainActivity", home.getComponent().getClassName());
    }

    @Test
    public void splashMovesOnWhenConfigRequestFails() throws Exception {
        // The backend is made unreachable before the splash is built, so its first config request
        // fails.
        TestBackend.unreachable();
        ActivityController<CsWelcomeActivity> splash = Robolectric.buildActivity(CsWelcomeActivity.class).setup();

        // requestAppConfig's onFailure logs the connection error
        TestBackend.await(() -> ShadowLog.getLogsForTag("LoveChat").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.throwable instanceof IOException));

        // Even after the failure, the same idle still leads to NewMainActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent home = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals("com.weltetix.lovechatspeech.NewMainActivity", home.getComponent().getClassName());
    }
}
