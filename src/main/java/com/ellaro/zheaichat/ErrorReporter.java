/*
 * Passes a caught exception to AppLog.logError and returns, so the caller carries on after its
 * catch.
 */
package com.ellaro.zheaichat;

/** Reports a caught exception. The app has no crash service, so it goes to the log. */
public class ErrorReporter {
    public static void report(Exception e) {
        AppLog.logError(e);
    }
}
