/*
 * Shows three bottom-bar tabs in one content container, each tab backed by a fragment from
 * MainTab. initView builds the tab list and fills the bar, then hooks a listener that shows the
 * chosen fragment and sets the title. The fragments array is filled lazily by index, and
 * currentFragment holds the visible fragment so it can be hidden on the next switch.
 */
package com.bribera.android.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.xvx.AboutFragment;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.ui.collect.CollectFragment;
import com.bribera.android.ui.home.HomeFragment;
import com.ellaro.zheaichat.MainTab;
import com.ellaro.zheaichat.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class TycMainActivity extends BaseLightBarTxtActivity {
    public BottomNavigationBar tabBar;
    public List<MainTab> tabs;

    public Fragment[] fragments;
    public Fragment currentFragment;

    public TycMainActivity() {
        super(R.layout.activity_tab_content);
    }

    @Override
    public void initView() {
        tabBar = findViewById(R.id.tabs);
        tabs = new ArrayList<>();
        // In the alt theme all three tabs share one icon; otherwise each tab has its own.
        tabs.add(new MainTab(AppConfig.isAltTheme()?R.drawable.ic_icon_a_tool:R.mipmap.ic_launcher, "首页", HomeFragment.getInstance()));
        tabs.add(new MainTab(AppConfig.isAltTheme()?R.drawable.ic_icon_a_tool:R.mipmap.ic_menu_spider, "收藏", CollectFragment.getInstance()));
        tabs.add(new MainTab(AppConfig.isAltTheme()?R.drawable.ic_icon_a_tool:R.mipmap.ic_my_mail_page, "我的", AboutFragment.getInstance()));

        for (MainTab tab : tabs) {
            tabBar.addItem(new BottomNavigationItem(tab.icon, tab.title));
        }
        // One slot per tab, null until that tab is first shown.
        fragments = new Fragment[tabs.size()];
        tabBar.initialise();
        tabBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                showFragment(position);
                setTitle(tabs.get(position).title);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // Runs after the listener is set, so selecting tab 0 reaches it and shows the first
        // fragment and title.
        selectTab(0);
        tabBar.setAutoHideEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (tabBar.getCurrentSelectedPosition() != 0) {
            selectTab(0);
        } else {
            // A null slot fails the instanceof check and falls through to the default back action;
            // true from HomeFragment means it handled the press.
            Fragment currentFragment = fragments[0];
            if (currentFragment instanceof HomeFragment) {
                if (((HomeFragment)currentFragment).onBackPressed()) {
                    return;
                }
            }
            super.onBackPressed();
        }
    }

    public void selectTab(int position) {
        tabBar.selectTab(position);
    }

    public final void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Fragments are hidden and shown, not replaced, so each keeps its state. For example,
        // going from tab 0 to tab 2 the first time hides tab 0's fragment and adds tab 2's.
        if (fragments[position] == null) {
            fragments[position] = tabs.get(position).fragment;
            transaction.add(R.id.contentFragment, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        currentFragment = fragments[position];
        // Commits even after the activity state is saved, accepting that this change may be lost.
        transaction.commitAllowingStateLoss();
    }
}
