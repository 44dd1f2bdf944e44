package com.ellaro.zheaichat;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;

/** A tab of the bottom navigation bar: an icon and a title. */
public class BottomNavItem extends BottomNavigationItem {

    public BottomNavItem(int icon, String title) {
        super(icon, title);
    }
}
