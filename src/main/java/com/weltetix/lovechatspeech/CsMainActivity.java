/*
 * Hosts the main screen: a bottom navigation bar with four tabs, each tied to a fragment created
 * up front. Selecting a tab calls showFragment, which hides the fragment last shown and adds the
 * chosen one to the container the first time, or shows it again later. On Android M and above, the
 * status bar colour and immersive mode are then set from the type of the visible fragment. After
 * setup, openTycPage opens TycMainActivity on top when the build channel is "tyc".
 */
package com.weltetix.lovechatspeech;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.weltetix.lovechatspeech.R;
import com.nil.sdk.ui.BaseUtils;
import com.bribera.android.ui.TycMainActivity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.ellaro.zheaichat.StatusBarHelper;
import com.ellaro.zheaichat.MainTab;
import com.ellaro.zheaichat.ChannelUtils;
import com.ellaro.zheaichat.AppLog;
import com.ellaro.zheaichat.StringDecoder;
import com.ellaro.zheaichat.ImmersiveHelper;

import java.util.ArrayList;
import java.util.List;

public class CsMainActivity extends BaseChatSkillActivity {

    public static final String TAG = CsMainActivity.class.getSimpleName();

    /**
     * Bound by findViewById after the content view is set, so it is only usable once onCreate has
     * run.
     */
    public BottomNavigationBar bottomNavigationBar;
    /**
     * Each entry pairs an icon, a decoded title and its fragment instance, and the position of an
     * entry is its tab index.
     */
    public List<MainTab> tabs;
    /**
     * Slots stay null until a tab is first shown, so a tab's fragment is added to the
     * FragmentManager only once.
     */
    public Fragment[] fragments;
    /**
     * The fragment showFragment last made visible, hidden on the next switch; it is null until the
     * first tab is shown.
     */
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On M and above, StatusBarHelper.setup is handed the layout id and so sets the content
        // itself; older versions only call setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarHelper.setup(this, R.layout.activity_cs_main, R.color.colorStatusBar, R.color.colorStatusBar, false, false);
            ImmersiveHelper.setImmersive(this, true);
            BaseUtils.setupWindow(this);
        } else {
            setContentView(R.layout.activity_cs_main);
        }
        // Binding must follow either content-setting branch, or the views it looks up would not
        // exist yet.
        ButterKnife.bind(this);
        hideActionBar();
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);
        tabs = new ArrayList<>();
        // All four fragments are built here even though none is attached until its tab is chosen.
        tabs.add(new MainTab(R.drawable.tab_love, StringDecoder.decode("1OVVMjWTYFlfKoxx0aDskQycK%2FSLw%3D%3D"), new CsClassifyFragment()));
        tabs.add(new MainTab(R.drawable.tab_case, StringDecoder.decode("LIsNQyJYwDpWIXSSs1vPsblEUmqLA%3D%3D"), CsChatFragment.getInstanceByType(0)));
        tabs.add(new MainTab(R.drawable.tab_show, StringDecoder.decode("3u6cahLTl3j6P3T4CNfbmoWATXvgQ%3D%3D"), CsChatFragment.getInstanceByType(1)));
        tabs.add(new MainTab(R.drawable.tab_about, StringDecoder.decode("218U7uN%2FKpuGgqEnYYVIU3iQzxqfg%3D%3D"), new CsAboutFragment()));

        for (MainTab tab : tabs) {
            bottomNavigationBar.addItem(new BottomNavigationItem(tab.icon, tab.title));
        }

        // Sized from tabs so every tab index has a slot.
        fragments = new Fragment[tabs.size()];
        // Called after every item is added so the bar is built with all four tabs.
        bottomNavigationBar.initialise();

        // 添加按钮事件监听
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // 根据点击tab索引切换不同的fragment
                switchTab(CsMainActivity.this, position);
                // The title follows the tab even below M, where the status bar branch is skipped.
                setTitle(tabs.get(position).title);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The about tab gets its own colour and the classify tab a transparent one,
                    // both non-immersive; the two chat tabs fall through to the default colour
                    // with immersive mode on.
                    if (currentFragment(CsMainActivity.this) instanceof CsAboutFragment) {
                        StatusBarHelper.setStatusBarColor(getActivity(), R.color.colorStatusBarAbout);
                        ImmersiveHelper.setImmersive(getActivity(), false);
                    } else if (currentFragment(CsMainActivity.this) instanceof CsClassifyFragment) {
                        StatusBarHelper.setStatusBarColor(getActivity(), R.color.colorTransparent);
                        ImmersiveHelper.setImmersive(getActivity(), false);
                    } else {
                        StatusBarHelper.setStatusBarColor(getActivity(), R.color.colorStatusBar);
                        ImmersiveHelper.setImmersive(getActivity(), true);
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // 设置第一个选中
        setCurrentTab(0);
        AppLog.log(TAG, TAG + StringDecoder.decode("kpdCJ24ovHYuzR7CdiqAXqBlDV%2B%2BwSJI1dkn7XMr%2B976hHqfVw%3D"));
        openTycPage();
    }


    @Override
    public void onResume() {
        PayUtils.onResume(this);
        super.onResume();
    }

    /**
     * Static helpers that only forward to the instance, used from the listener above.
     */
    public static void switchTab(CsMainActivity activity, int index) {
        activity.showFragment(index);
    }

    public static Fragment currentFragment(CsMainActivity activity) {
        return activity.currentFragment;
    }

    public void setCurrentTab(int index) {
        bottomNavigationBar.selectTab(index);
    }

    /**
     * For example, going from tab 0 to tab 2 for the first time hides fragment 0 and adds fragment
     * 2; going back to tab 2 later only shows it again.
     */
    public final void showFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        if (fragments[position] == null) {
            fragments[position] = tabs.get(position).fragment;
            ft.add(R.id.container, fragments[position]);
        } else {
            ft.show(fragments[position]);
        }
        currentFragment = fragments[position];
        // Allowing state loss lets the switch commit even after the activity state is saved,
        // instead of throwing.
        ft.commitAllowingStateLoss();
    }

    public final void openTycPage() {
        String channel = ChannelUtils.getChannel();
        // The string literal goes first, so a null channel just skips the page.
        if ("tyc".equals(channel)) {
            BaseUtils.openPage(getActivity(), TycMainActivity.class.getName());
        }
    }
}
