/*
 * Thin wrappers over utilcode's ActivityUtils. Both methods pass the intent or class through
 * unchanged, so ActivityUtils alone picks the starting context.
 */
package com.ellaro.zheaichat;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Starts a screen without a caller context: from the top activity, else from the app in a new
 * task.
 */
public class ActivityLauncher {
    public static void launch(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    public static void startActivityClass(Class<? extends Activity> activity) {
        ActivityUtils.startActivity(activity);
    }
}
