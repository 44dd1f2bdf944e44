package com.ellaro.zheaichat;

/** App-wide display switches. */
public class AppConfig {

    public static boolean isAltTheme() {
        return false;
    }

    public static boolean isTablet() {
        return false;
    }
}
