/*
 * Thin wrappers over BarUtils for the status bar's icon shade and its height in pixels.
 */
package com.ellaro.zheaichat;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** The status bar's icon shade and height. */
public class ImmersiveHelper {
    /** Dark status bar icons (for a light bar) when light is true, else light icons. */
    public static void setImmersive(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }

    /**
     * Returns the height in pixels; no activity is needed.
     */
    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
