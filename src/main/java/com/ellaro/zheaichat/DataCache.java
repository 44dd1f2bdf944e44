/*
 * Reads values stored as JSON text in SharedPreferences. Each value has an optional deadline
 * stored under key + ".expires". fromJson is a separate parse that uses fastjson rather than the
 * Gson used by get.
 */
package com.ellaro.zheaichat;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/** The get side of the cache that {@link ChannelUtils#put} fills. */
public class DataCache {
    /** The value under key read as type, or null when missing or expired. */
    public static <T> T get(String key, Type type) {
        SharedPreferences prefs = ChannelUtils.prefs();
        String json = prefs.getString(key, null);
        // A missing deadline reads as 0, which means the value never expires. Otherwise the
        // deadline is epoch milliseconds, so expires=1000 with a current time of 1001 returns
        // null.
        long expires = prefs.getLong(key + ".expires", 0);
        if (json == null || (expires > 0 && System.currentTimeMillis() > expires)) {
            return null;
        }
        return ChannelUtils.GSON.fromJson(json, type);
    }

    /**
     * Uses fastjson, so type handling can differ from get, which parses through ChannelUtils.GSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
