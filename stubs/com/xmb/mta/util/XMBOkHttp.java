package com.xmb.mta.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bribera.android.application.StartApp;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the maker's HTTP helper: a real asynchronous OkHttp GET. A URL that is not absolute
 * (the app's hidden URLs are opaque tokens) is resolved against the backend base URL, taken from the
 * system property "backend.url", else from the manifest meta-data of the same name.
 */
public class XMBOkHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void doGet(String url, Callback callback) {
        CLIENT.newCall(new Request.Builder().url(resolve(url)).get().build()).enqueue(callback);
    }

    public static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = baseUrl();
        return base.endsWith("/") ? base + url : base + "/" + url;
    }

    public static String baseUrl() {
        String base = System.getProperty("backend.url");
        if (base != null && !base.isEmpty()) {
            return base;
        }
        try {
            ApplicationInfo info = StartApp.getContext().getPackageManager()
                    .getApplicationInfo(StartApp.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("backend.url");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
