/*
 * Reads the install channel from manifest meta-data and writes the expiring cache. Each put stores
 * three entries per key: the value as JSON, its class name and its expiry time. getCachedObject
 * uses the stored class name to ask DataCache for the value back as that type.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;

/**
 * The install channel (manifest meta-data "channel") and the put side of the app's cache with a
 * lifetime; {@link DataCache} is the get side of the same store.
 */
public class ChannelUtils {
    /**
     * Name of the SharedPreferences file that holds the cache.
     */
    static final String CACHE = "data_cache";
    static final Gson GSON = new Gson();

    public static String getChannel() {
        String channel = metaData().getString("channel");
        // Returns an empty string when no channel is set, so callers never get null.
        return channel == null ? "" : channel;
    }

    /** The manifest's application meta-data (empty when there is none). */
    static Bundle metaData() {
        Context context = AppContextHolder.get();
        try {
            // GET_META_DATA is needed, because without it info.metaData is not filled.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public static String getChannelVersion() {
        return PackageProvider.getVersionName(AppContextHolder.get());
    }

    public static String getCombinedId(String appType) {
        // Example: appType "x" with no channel gives "x_".
        return appType + "_" + getChannel();
    }

    /** Keeps value under key for the given seconds (0 or less: without end). */
    public static void put(String key, Object value, int seconds) {
        // Example: 60 seconds gives now plus 60000 ms. The 1000L promotes the product to long, so
        // a large int does not overflow. 0 is stored to mean no expiry.
        long expires = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0;
        // value must not be null, because its class name is read here. apply() writes in the
        // background and does not report failure.
        prefs().edit()
                .putString(key, GSON.toJson(value))
                .putString(key + ".class", value.getClass().getName())
                .putLong(key + ".expires", expires)
                .apply();
    }

    /** The value under key as the type it was put with, or null when missing or expired. */
    public static Object getCachedObject(String key) {
        String type = prefs().getString(key + ".class", null);
        try {
            // If the stored class name no longer resolves, Class.forName fails and null is
            // returned.
            return type == null ? null : DataCache.get(key, Class.forName(type));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static SharedPreferences prefs() {
        return AppContextHolder.get().getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }
}
