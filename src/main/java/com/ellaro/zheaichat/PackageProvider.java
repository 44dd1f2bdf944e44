/*
 * Reads facts about this app's installed package from PackageManager and ApplicationInfo. The
 * version lookups go through info, which turns a NameNotFoundException into null so callers get ""
 * or 0 instead of an exception. getSign can query any package by name. isPermissionGranted
 * combines an API-level check with the storage permission.
 */
package com.ellaro.zheaichat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.File;

/** Facts about the installed app package. */
public class PackageProvider {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        // loadLabel gives the manifest label, falling back to the package name, and String.valueOf
        // turns the returned CharSequence into a String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context, 0);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = info(context, 0);
        // A failed lookup gives 0, which callers cannot tell apart from a real code of 0.
        return info == null ? 0 : info.versionCode;
    }

    /** When the installed package was built, as the time of its file in milliseconds. */
    public static String getBuildTime(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        // The value is the modification time of the APK file on the device, which is set when it
        // is installed or updated. lastModified reports 0 when it cannot read the file, giving
        // "0".
        return apk == null ? "" : String.valueOf(new File(apk).lastModified());
    }

    /** The hash of the first signing certificate of package pkg, or "" when it has none. */
    public static String getSign(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            // Integer.toHexString treats a negative hash code as unsigned, so the result is one to
            // eight lowercase hex digits with no sign. An unknown package name gives "".
            return info.signatures == null || info.signatures.length == 0 ? "" : Integer.toHexString(info.signatures[0].hashCode());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the app may write to shared storage (always, from Android 10 on). */
    public static boolean isPermissionGranted(Context context) {
        // Below API 29 it compares the permission against PERMISSION_GRANTED, so a denied and a
        // never-requested permission both give false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * flags pass straight to getPackageInfo. Both callers pass 0, so no extra package data is
     * requested.
     */
    private static PackageInfo info(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
