package com.zackratos.ultimatebarx.ultimatebarx.java;

import com.ellaro.zheaichat.ImmersiveHelper;

/** Stand-in for the UltimateBarX library (not served): the status bar height, as the app's own helper measures it. */
public class UltimateBarX {
    public static int getStatusBarHeight() {
        return ImmersiveHelper.getStatusBarHeight();
    }
}
