package com.android.vy;

import android.app.Activity;

/** Stand-in for the maker's ad SDK splash helper: ads are not part of this build, so it does nothing. */
public class SplashUI {
    public static void preInitGdt(Activity activity) {
    }
}
