/*
 * Sets up an activity's window in a fixed order: the content view, then the status and navigation
 * bar colours resolved from colour resources, then the icon shade through ImmersiveHelper, and
 * optionally a transparent status bar.
 */
package com.ellaro.zheaichat;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;

/** A screen's content and its system bars. Colours are given as colour resources. */
public class StatusBarHelper {
    /**
     * Shows layoutRes, colours the status and navigation bars, sets the status bar's icon shade
     * (light: dark icons) and, with underStatusBar, lets the content run under the status bar.
     */
    public static void setup(Activity activity, int layoutRes, int statusBarColorRes, int navBarColorRes, boolean light, boolean underStatusBar) {
        activity.setContentView(layoutRes);
        setStatusBarColor(activity, statusBarColorRes);
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, navBarColorRes));
        ImmersiveHelper.setImmersive(activity, light);
        if (underStatusBar) {
            // This runs after the colour step, so BarUtils' transparent status bar replaces the
            // status bar colour set above.
            BarUtils.transparentStatusBar(activity);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes must be a colour resource id; ContextCompat resolves it against the activity's
        // resources and theme.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
