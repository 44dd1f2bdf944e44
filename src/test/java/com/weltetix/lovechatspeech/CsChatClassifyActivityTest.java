/*
 * Tests the category screen, which lists groups with their tags and opens the details screen when
 * a tag is tapped. Groups saved in AppConfigStore from the backend's data file take precedence.
 * With none stored, this screen and the main screen each show their bundled groups. The shared APP
 * context comes from the details test.
 */
package com.weltetix.lovechatspeech;

import static com.weltetix.lovechatspeech.CsClassifyDetailsActivityTest.APP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.StringDecoder;
import com.squareup.picasso.PicassoProvider;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CsChatClassifyActivityTest {

    /** Robolectric does not install the manifest's providers; Picasso takes its context from this one. */
    @Before
    public void installPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the screen with the intent its starter builds. */
    static CsChatClassifyActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CsChatClassifyActivity.start(host, "话术技巧大全");
        CsChatClassifyActivity screen = Robolectric.buildActivity(CsChatClassifyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Idling for 100 ms runs delayed main-thread work, such as the list's first layout, before
        // the test reads child views.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return screen;
    }

    @Test
    public void recreatedScreenKeepsOneFragment() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CsChatClassifyActivity.start(host, "话术技巧大全");
        ActivityController<CsChatClassifyActivity> screen = Robolectric.buildActivity(CsChatClassifyActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        screen.recreate();
        // Recreating must keep one fragment in the container; adding one on every onCreate would
        // make the count 2.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void storedGroupsShowTheirTagsThreeToARowAndATagOpensItsDetails() throws Exception {
        AppConfigStore.saveGroups(APP, JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/groups.json")), "UTF-8"), CsClassifyGroupsVO.class));
        CsChatClassifyActivity screen = open();

        assertEquals("话术技巧大全", screen.getTitle().toString());
        ViewGroup rv = screen.findViewById(R.id.rv);
        View group = rv.getChildAt(0);
        assertEquals("01 - 开场搭讪", text(group, R.id.tvClassify));
        assertEquals("第一次聊天怎么开口", text(group, R.id.tvClassifyDesc));
        ViewGroup tags = group.findViewById(R.id.flowLayout);
        // The first group has three tags, and the first and third share a top edge, which shows
        // all three lay out on one row.
        assertEquals(3, tags.getChildCount());
        assertEquals(tags.getChildAt(0).getTop(), tags.getChildAt(2).getTop());
        assertEquals("兴趣开场", ((TextView) tags.getChildAt(1)).getText().toString());

        // Tapping a tag starts the details screen with the tag's id and name as extras. The extra
        // keys are passed through StringDecoder.decode before lookup.
        tags.getChildAt(1).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.weltetix.lovechatspeech.CsClassifyDetailsActivity", details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra(StringDecoder.decode("cYT9kMUNSthxYaXX1HXW5O2kj8J2w%3D%3D")));
        assertEquals("兴趣开场", details.getStringExtra(StringDecoder.decode("1kKrV4wGRg42foIVZ%2BnvDCac1mlLA%3D%3D")));
    }

    @Test
    public void withoutStoredGroupsBothListsShowTheirBundledFiles() throws Exception {
        // No groups were saved in this test, so the first group comes from the bundled file and
        // has four tags.
        View group = ((ViewGroup) open().findViewById(R.id.rv)).getChildAt(0);
        assertEquals("聊天开场", text(group, R.id.tvClassify));
        assertEquals(4, ((ViewGroup) group.findViewById(R.id.flowLayout)).getChildCount());

        // The main screen also falls back to its bundled list when nothing is stored; its second
        // row is checked after the same 100 ms idle.
        CsMainActivity main = Robolectric.buildActivity(CsMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = ((ViewGroup) main.findViewById(R.id.rv)).getChildAt(1);
        assertEquals("感情升温", text(row, R.id.tvTagName));
        assertEquals("聊出心动的感觉", text(row, R.id.tvTagTitle));
    }
}
