package com.nil.sdk.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.nil.crash.utils.CrashApp;

/**
 * Stand-in for the maker's SDK helpers (closed, not served), with the members the app calls.
 * There is no block list, update or event server here: nothing is blocked, the app is the latest,
 * events only go to the log.
 */
public class BaseUtils {
    private static final String TAG = "BaseUtils";

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text, boolean toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        if (toast) {
            showToast(context, "复制成功");
        }
    }

    /** Copies text and shows toast. */
    public static void copyText(Activity activity, String text, String toast) {
        copyToClipboard(activity, text, false);
        showToast(activity, toast);
    }

    /** Copies text, with the copy toast when toast is true. */
    public static void copyText(Activity activity, String text, boolean toast) {
        copyToClipboard(activity, text, toast);
    }

    /** Whether activity is gone or going, so that no UI may be touched. */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Shows the app's version. */
    public static void handleVersionLongClick(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            showToast(activity, "版本 " + info.versionName + " (" + info.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
    }

    public static void checkUpdate(Activity activity, boolean showResult) {
        if (showResult) {
            showToast(activity, "检查更新：本版本不提供");
        }
    }

    public static void showCode() {
        showToast(CrashApp.俑煼瀛綧癏疄硾, "识别码：本版本不提供");
    }

    /** Starts intent from the app, in a new task. */
    public static void openIntent(Intent intent) {
        CrashApp.俑煼瀛綧癏疄硾.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the screen whose class is named className. */
    public static void openPage(Activity activity, String className) {
        activity.startActivity(new Intent().setClassName(activity, className));
    }

    public static boolean isBlocked(Activity activity) {
        return false;
    }

    /** The maker's window extras: there are none here. */
    public static void setupWindow(Activity activity) {
    }

    public static void logEvent(String event, String value) {
        Log.i(TAG, event + ": " + value);
    }

    public static void printLog(String text) {
        Log.i(TAG, text);
    }
}
