/*
 * Robolectric tests for the custom views: the company avatar's colour, letter and image,
 * BottomNavigation's fragment switching and tab styling, and the ExplMineDelegate list. Each test
 * builds its views on a FragmentActivity that is set up per test instance. The tests idle the main
 * looper by hand, because fragment commits and image delivery only happen when it runs.
 */
package com.bribera.android.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribera.android.R;
import com.bribera.android.delegate.ExplMineDelegate;
import com.bribera.android.entity.PCustomerEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** The palette colour of the title's pinyin initial (a..z without i/u/v), the first one otherwise. */
    @Test
    public void avatarColourFollowsThePinyinInitialOfTheTitle() {
        // Expected colours follow the initial's position in abcdefghjklmnopqrstwxyz, counted from
        // one. Thus a gives avatar_1, b gives avatar_2, x at 20 gives avatar_21 and z at 22 gives
        // avatar_23. iFlytek (i is not a listed initial) and 58同城 (a digit gives "") get avatar_1.
        Object[][] cases = {{"百度在线", R.color.avatar_2}, {"北京字节跳动", R.color.avatar_2}, {"阿里巴巴", R.color.avatar_1},
                {"中国石油", R.color.avatar_23}, {"Xiaomi", R.color.avatar_21}, {"iFlytek", R.color.avatar_1}, {"58同城", R.color.avatar_1}};
        for (Object[] c : cases) {
            CompanyAvatarOval oval = new CompanyAvatarOval(activity);
            CompanyAvatarRect rect = new CompanyAvatarRect(activity);
            // A null url on the oval and "" on the rect both count as no image, so both show the
            // text avatar.
            oval.setAvatar(activity, null, (String) c[0]);
            rect.setAvatar(activity, "", (String) c[0]);
            int colour = ContextCompat.getColor(activity, (Integer) c[1]);
            assertEquals((String) c[0], colour, oval.textView.getCurrentTextColor());
            assertEquals(colour, rect.textView.getCurrentTextColor());
            int background = ((GradientDrawable) rect.textView.getBackground()).getColor().getDefaultColor();
            // & binds before |, so this is alpha 0x99 over the palette colour's RGB; red
            // 0xFFFF0000 would give 0x99FF0000.
            assertEquals(0x99000000 | colour & 0xFFFFFF, background);
            // The avatar text is the title's first character, for example 百 for 百度在线.
            assertEquals(((String) c[0]).substring(0, 1), oval.textView.getText().toString());
        }
    }

    @Test
    public void avatarWithAUrlShowsTheImage() throws Exception {
        // An 8x8 PNG in a temp file gives Picasso a file URI it can load without a network.
        File png = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompanyAvatarRect avatar = new CompanyAvatarRect(activity);
        avatar.setAvatar(activity, png.toURI().toString(), "百度在线");
        // Visibility switches at once, before the image arrives; only the drawable waits.
        assertEquals(View.GONE, avatar.textView.getVisibility());
        assertEquals(View.VISIBLE, avatar.imageView.getVisibility());
        // Picasso hands its results over in batches after a delay on the paused clock
        TestBackend.await(() -> {
            // Each poll advances the paused main looper by 250 ms.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return avatar.imageView.getDrawable() instanceof BitmapDrawable;
        });
    }

    @Test
    public void bottomNavigationShowsTheChosenFragmentAndStylesItsTab() {
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        BottomNavigation nav = new BottomNavigation(activity);
        // Each tab holds an icon and then a label, the two children that BottomNavigation styles
        // by index.
        for (int i = 0; i < 2; i++) {
            LinearLayout tab = new LinearLayout(activity);
            tab.addView(new ImageView(activity));
            tab.addView(new TextView(activity));
            nav.addView(tab);
        }
        LinearLayout root = new LinearLayout(activity);
        root.addView(container);
        root.addView(nav);
        activity.setContentView(root);
        nav.config = new BottomNavigation.NavConfig();
        nav.config.fragmentManager = activity.getSupportFragmentManager();
        nav.config.fragments = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment()));
        // Fragment transactions find the container by this generated id, so the container must be
        // in the content view first.
        nav.config.containerId = container.getId();
        nav.config.scaleEnabled = true;

        // Fragment commits run on the main looper, so each switch is idled before it is checked.
        nav.setCurTab(0);
        ShadowLooper.idleMainLooper();
        assertShown(nav, 0);
        // The second fragment is not added until its tab is chosen.
        assertFalse(nav.config.fragments.get(1).isAdded());
        nav.setCurTab(1);
        ShadowLooper.idleMainLooper();
        assertShown(nav, 1);
        // Leaving a tab hides its fragment rather than removing it.
        assertTrue(nav.config.fragments.get(0).isHidden());
        // Index 2 is past the two tabs, so the call changes nothing and tab 1 stays current.
        nav.setCurTab(2);
        ShadowLooper.idleMainLooper();
        assertEquals(1, nav.getCurPosition());
        assertShown(nav, 1);
    }

    private static void assertShown(BottomNavigation nav, int shown) {
        // Each fragment is added under the tag "tag" followed by its index.
        assertEquals(nav.config.fragments.get(shown), nav.config.fragmentManager.findFragmentByTag("tag" + shown));
        assertFalse(nav.config.fragments.get(shown).isHidden());
        for (int i = 0; i < 2; i++) {
            LinearLayout tab = (LinearLayout) nav.getChildAt(i);
            assertEquals(i == shown, tab.getChildAt(0).isSelected());
            // With scaleEnabled, the selected icon is scaled to 1.1 and the others stay at 1.
            assertEquals(i == shown ? 1.1f : 1f, tab.getChildAt(0).getScaleX(), 0.001f);
            // Unselected labels are INVISIBLE, not GONE.
            assertEquals(i == shown ? View.VISIBLE : View.INVISIBLE, tab.getChildAt(1).getVisibility());
        }
    }

    @Test
    public void explMineListShowsItsRows() {
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        refresh.addView(list);
        activity.setContentView(refresh);
        new ExplMineDelegate(refresh, list, activity).addDataList(Arrays.asList(new PCustomerEntity(), new PCustomerEntity()));
        // An explicit measure and layout at 1080x1920 makes the RecyclerView bind its rows; two
        // entities give two children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
    }
}
