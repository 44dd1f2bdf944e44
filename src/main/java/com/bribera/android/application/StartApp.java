/*
 * Stores the application object in a static field when it is created, so code without a Context
 * can fetch one, then initialises the utility library.
 */
package com.bribera.android.application;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.nil.crash.utils.CrashApp;

/** The application: keeps its context for code that has none. */
public class StartApp extends CrashApp {
    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // the utility library finds the top activity through its own lifecycle callbacks
        Utils.init(this);
    }
}
