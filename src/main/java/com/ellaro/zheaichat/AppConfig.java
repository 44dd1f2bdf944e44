/*
 * Reads flags from the manifest's application meta-data through ChannelUtils.metaData(), and reads
 * the screen size class from the application's configuration.
 */
package com.ellaro.zheaichat;

import android.content.res.Configuration;

/** The build's settings (manifest meta-data, like the channel) and the device's form. */
public class AppConfig {
    /** Whether this build leaves out the entries it marks hidden (meta-data "hidden"). */
    public static boolean isHidden() {
        // A missing key or missing meta-data gives false, because metaData() returns an empty
        // Bundle and getBoolean defaults to false.
        return ChannelUtils.metaData().getBoolean("hidden");
    }

    /** Whether this build uses the alternative icons (meta-data "alt_theme"). */
    public static boolean isAltTheme() {
        return ChannelUtils.metaData().getBoolean("alt_theme");
    }

    /** Whether the screen is a tablet's: large or bigger. */
    public static boolean isTablet() {
        Configuration config = AppContextHolder.get().getResources().getConfiguration();
        // The mask keeps only the size bits. Large and extra-large screens pass this test, while
        // small and normal screens fail it.
        return (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
