/*
 * An immutable holder for one home tab: the icon resource id, the title and the fragment instance
 * it shows. Its fields are public and final and are read directly.
 */
package com.ellaro.zheaichat;

import androidx.fragment.app.Fragment;

/** One tab of a tabbed home: its icon, its title and the fragment it shows. */
public class MainTab {
    public final int icon;
    public final String title;
    public final Fragment fragment;

    public MainTab(int icon, String title, Fragment fragment) {
        this.icon = icon;
        this.title = title;
        this.fragment = fragment;
    }
}
