/*
 * Both values come from the system Resources, so they need no Context and can be read from
 * anywhere.
 */
package com.ellaro.zheaichat;

import android.content.res.Resources;

/** The display's size in pixels. */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
