/*
 * Gives the application context from StartApp to code that has no caller context.
 */
package com.ellaro.zheaichat;

import android.app.Application;
import android.content.Context;

import com.bribera.android.application.StartApp;

/** The application context, for code that has no caller context. */
public class AppContextHolder {
    public static Context get() {
        return StartApp.getContext();
    }

    public static Application getContext() {
        // The cast holds only while StartApp.getContext returns the application object itself.
        return (Application) StartApp.getContext();
    }
}
