/*
 * Tests the chat tips list screen and the web page that shows one item. The list fetches items
 * from the backend behind a spinner and caches them. It falls back to a bundled list when the
 * request fails or returns unparseable data. Without VIP it shows a ten-item shuffled sample that
 * stays fixed for a day. The web page renders the item's HTML, and a long press on an image saves
 * it for VIP users only, asking for the storage permission on older SDKs. TestBackend starts or
 * cuts off the backend and polls for asynchronous results; a local HttpServer is used when a test
 * must control what or when it answers.
 */
package com.weltetix.lovechatspeech;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.weltetix.lovechatspeech.vo.CsAppConfigVO;
import com.weltetix.lovechatspeech.vo.CsChatVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.pedant.SweetAlert.SweetAlertDialog;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CsChatActivityTest {
    /**
     * Indexed by list type, so open(0) and open(1) pass types 0 and 1 with their matching titles.
     */
    static final String[] TITLES = {"聊天实战技巧", "朋友圈轻松配文"};

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Robolectric does not install the manifest's providers; Picasso takes its context from this one. */
    @Before
    public void installPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the chat list of type with the intent its starter builds. */
    static CsChatActivity open(int type) {
        // A host activity lets startChat build its real intent, which is read back through the
        // shadow so the test uses the same extras the app does.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CsChatActivity.startChat(home, TITLES[type], type);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(CsChatActivity.class, intent).setup().get();
    }

    static RecyclerView list(Activity chat) {
        return chat.findViewById(R.id.rv);
    }

    /** The items the list shows once the spinner has gone. */
    @SuppressWarnings("unchecked")
    static List<CsChatVO.Data> shown(Activity chat) throws InterruptedException {
        // The list becomes visible only once loading finishes; idling afterwards runs any posted
        // updates before the spinner and data are read.
        TestBackend.await(() -> list(chat).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, chat.findViewById(R.id.loading).getVisibility());
        // The adapter's data list is exactly what the screen shows, without header or footer
        // views.
        return ((BaseQuickAdapter<CsChatVO.Data, ?>) list(chat).getAdapter()).getData();
    }

    static List<String> titles(List<CsChatVO.Data> items) {
        List<String> titles = new ArrayList<>();
        for (CsChatVO.Data item : items) {
            titles.add(item.getChatTitleName());
        }
        return titles;
    }

    /**
     * Reads laid-out child views, so the row must be on screen; with the list at its top, child
     * index equals adapter position.
     */
    static String rowText(Activity chat, int row) {
        return ((TextView) list(chat).getChildAt(row).findViewById(R.id.textview_title)).getText().toString();
    }

    /**
     * Parses the same data file the backend serves, so expected titles follow that data instead of
     * being copied into the tests.
     */
    static List<CsChatVO.Data> serverItems(String file) throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data", file)), StandardCharsets.UTF_8), CsChatVO.class).getData();
    }

    /** A loopback server that answers every request with body once answer is open. */
    static HttpServer serve(byte[] body, CountDownLatch answer) throws IOException {
        // Port 0 lets the system choose a free port, which url reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            try {
                // Each request blocks until the latch opens, letting a test look at the loading
                // state first; a latch of zero answers at once.
                answer.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The content length is the exact body size; closing the stream afterwards ends the
            // exchange.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    static CsChatWebActivity openWeb(String html) {
        return Robolectric.buildActivity(CsChatWebActivity.class, new Intent().putExtra("data", html).putExtra("title", "配图")).setup().get();
    }

    static void longPressImage(CsChatWebActivity web, String imageUrl) {
        // The hit test result makes the WebView report an image under the press, which the
        // long-press listener inspects.
        shadowOf(web.agentWebView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, imageUrl));
        // The platform WebView's own long press needs a real browser engine, so its listener is called directly.
        shadowOf(web.agentWebView).getOnLongClickListener().onLongClick(web.agentWebView);
        ShadowLooper.idleMainLooper();
    }

    static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listLoadsFromTheBackendBehindASpinnerAndThenFromTheCache() throws Exception {
        TestBackend.start();
        // VIP is set so the list shows every server item rather than a ten-item sample.
        AppConfigStore.setVip(app(), true);
        CsChatActivity chat = open(0);

        assertEquals(TITLES[0], chat.getTitle().toString());
        List<String> titles = titles(shown(chat));
        assertEquals(titles(serverItems("chat_tips.json")), titles);

        // The cache key is decoded with the app's own decoder, so the lookup uses the same
        // category key the screen writes.
        String category = StringDecoder.decode("sXKPNumJJ7%2FIJd%2BwWh%2BMywBY6NAZQ%3D%3D");
        // The cache write lands after the list appears, so the test waits for it before cutting
        // off the backend.
        TestBackend.await(() -> AppConfigStore.getCachedChat(RuntimeEnvironment.getApplication(), category) != null);
        // With the backend unreachable, the second open can only get its titles from the cache.
        TestBackend.unreachable();
        assertEquals(titles, titles(shown(open(0))));
    }

    @Test
    public void failedOrGarbledAnswerShowsTheBundledList() throws Exception {
        AppConfigStore.setVip(app(), true);
        TestBackend.unreachable();
        CsChatActivity chat = open(0);
        assertEquals(asList("聊天第一课：先倾听，再回应", "第1期：好的开场白", "第2期：让对话延续下去"), titles(shown(chat)));
        // The first title is shown whole, while the second loses its "第1期：" prefix in the row text
        // even though the item keeps it.
        assertEquals("聊天第一课：先倾听，再回应", rowText(chat, 0));
        assertEquals("好的开场白", rowText(chat, 1));

        CountDownLatch answer = new CountDownLatch(1);
        HttpServer garbage = serve("<html>维护中</html>".getBytes(StandardCharsets.UTF_8), answer);
        // The backend.url property redirects the app's requests to this server, so the next open
        // waits on the latch.
        System.setProperty("backend.url", url(garbage));
        try {
            chat = open(1);
            // While the request is still held, the spinner shows and the list stays hidden.
            assertEquals(View.VISIBLE, chat.findViewById(R.id.loading).getVisibility());
            assertEquals(View.GONE, list(chat).getVisibility());
            answer.countDown();
            // The HTML body cannot be parsed, so type 1 falls back to its bundled list.
            assertEquals(asList("第1期：晴天配文", "第2期：下雨天配文", "随手记：夜晚配文"), titles(shown(chat)));
        } finally {
            garbage.stop(0);
        }

        System.setProperty("backend.url", TestBackend.start().baseUrl() + "gone/"); // a 404 with a JSON body
        // A 404 counts as a failure even though its body is JSON, so the bundled list appears
        // again.
        assertEquals(asList("聊天第一课：先倾听，再回应", "第1期：好的开场白", "第2期：让对话延续下去"), titles(shown(open(0))));
    }

    @Test
    public void recreatedListKeepsOneFragment() throws Exception {
        // The backend is cut off so the recreate check does not depend on network timing.
        TestBackend.unreachable();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CsChatActivity.startChat(home, TITLES[0], 0);
        ActivityController<CsChatActivity> chat = Robolectric.buildActivity(CsChatActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        chat.recreate();
        // Recreating must keep one fragment in the container; adding one on every onCreate would
        // make the count 2.
        assertEquals(1, chat.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }

    @Test
    public void withoutVipTenShuffledItemsStayTheSameForADay() throws Exception {
        TestBackend.start();
        CsChatActivity chat = open(0);
        List<String> sample = titles(shown(chat));

        // Without VIP exactly ten items are shown, all drawn from the server's list.
        assertEquals(10, sample.size());
        assertTrue(titles(serverItems("chat_tips.json")).containsAll(sample));
        // The sample is stored under a per-type key with an expiry about a day ahead. If it was
        // saved at time T, the stored value is T + 86,400,000 ms, and the check allows a minute
        // between saving and this line.
        long expires = app().getSharedPreferences("data_cache", Context.MODE_PRIVATE).getLong("chat_datas_0.expires", 0);
        long inADay = System.currentTimeMillis() + 24 * 3600_000L;
        assertTrue(expires <= inADay && expires > inADay - 60_000);
        // Reopening within the day gives the same sample in the same order instead of reshuffling.
        assertEquals(sample, titles(shown(open(0))));
        // Type 1 samples only from its own data, so each type keeps a separate sample.
        assertTrue(titles(serverItems("chat_moments.json")).containsAll(titles(shown(open(1)))));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(chat).getAdapter();
        // The footer's VIP button shows the expired-membership dialog, and confirming it starts
        // the payment screen.
        adapter.getFooterLayout().findViewById(R.id.button_vip).performClick();
        assertEquals("会员已到期", dialog().getTitleText());
        dialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("com.xvx.sdk.payment.PayVipActivity", shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowShowsItsTitleAndImageAndOpensItsContent() throws Exception {
        TestBackend.start();
        AppConfigStore.setVip(app(), true);
        AppConfigStore.saveConfig(RuntimeEnvironment.getApplication(), JSON.parseObject(
                new String(Files.readAllBytes(Paths.get("stubs/backend/data/config.json")), StandardCharsets.UTF_8), CsAppConfigVO.class));
        // Picasso logging is turned on because the log is where the test can see which image URL a
        // row requested.
        Picasso.get().setLoggingEnabled(true);
        CsChatActivity chat = open(0);
        CsChatVO.Data first = shown(chat).get(0);

        assertEquals("第一次聊天怎么开场", rowText(chat, 0));
        String picasso = ShadowLog.getLogsForTag("Picasso").toString();
        assertTrue(picasso.contains(first.getChatImage()));
        // The requested image must be one of chat_1 to chat_9 on the TestBackend host, so row
        // images resolve against the backend's image path.
        assertTrue(picasso.matches("(?s).*127.0.0.1:8765/images/chat_[1-9].jpg.*"));

        // Clicking a row starts the web page with the item's content in data and its title in
        // title.
        list(chat).getChildAt(0).performClick();
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(first.getChatContent(), page.getStringExtra("data"));
        assertEquals("第一次聊天怎么开场", page.getStringExtra("title"));
        CsChatWebActivity web = Robolectric.buildActivity(CsChatWebActivity.class, page).setup().get();
        assertEquals("第一次聊天怎么开场", web.getTitle().toString());
        // The loaded HTML wraps the item's image in an img tag capped at the page width.
        assertTrue(shadowOf(web.agentWebView).getLastLoadDataWithBaseURL().data
                .contains("<img style=\"max-width:100%;height:auto\" src=\"" + first.getChatImage() + "\">"));
    }

    @Test
    public void webPageSavesALongPressedImageForVipOnly() throws Exception {
        // Empty HTML makes the page show the load-failure toast instead of rendering.
        openWeb("");
        assertEquals("加载失败，请检查网络后重试！", ShadowToast.getTextOfLatestToast());

        // A real PNG resource is served so the saved file can be compared byte for byte.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/qr_wechat.png"));
        HttpServer images = serve(png, new CountDownLatch(0));
        String image = url(images) + "images/heart.png";
        try {
            // Without VIP the long press shows the expired dialog instead of the save dialog.
            longPressImage(openWeb("<p><img src=\"" + image + "\"></p>"), image);
            assertEquals("会员已到期", dialog().getTitleText());

            AppConfigStore.setVip(app(), true);
            CsChatWebActivity web = openWeb("<p><img src=\"" + image + "\"></p>");
            longPressImage(web, image);
            assertEquals("保存图片", dialog().getTitleText());
            dialog().findViewById(R.id.confirm_button).performClick();
            // The image is saved in the app's external pictures directory under the last segment
            // of its URL, heart.png.
            File saved = new File(web.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "heart.png");
            // Saving finishes off the main thread, so the test polls for the success toast before
            // reading the file.
            TestBackend.await(() -> ShadowToast.getTextOfLatestToast().startsWith("图片已保存"));
            assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        } finally {
            images.stop(0);
        }
    }

    @Test
    public void storagePermissionAnswersTakeTheirOwnBranches() {
        AppConfigStore.setVip(app(), true);
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to P makes the page ask for the write-storage permission before saving;
        // finally restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            CsChatWebActivity web = openWeb("<img src=\"x.png\">");
            longPressImage(web, "http://127.0.0.1/x.png");
            ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
            // Cleared so the next started intent read is the one the denial produces.
            shadowOf(web).clearNextStartedActivities();
            // A denial opens this app's details settings page and shows no save dialog.
            web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            Intent settings = shadowOf(web).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + web.getPackageName(), settings.getDataString());
            assertNull(ShadowDialog.getLatestDialog());

            longPressImage(web, "http://127.0.0.1/x.png");
            asked = shadowOf(web).getLastRequestedPermission();
            // A grant goes on to the save dialog once the posted work runs.
            web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            ShadowLooper.idleMainLooper();
            assertEquals("保存图片", dialog().getTitleText());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
