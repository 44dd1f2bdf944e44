package com.nil.crash.utils;

import android.app.Application;
import android.content.Context;

/** Stand-in for the maker's crash-reporting Application base: it keeps the application context. */
public class CrashApp extends Application {
    public static Context 俑煼瀛綧癏疄硾;

    @Override
    public void onCreate() {
        super.onCreate();
        俑煼瀛綧癏疄硾 = this;
    }
}
