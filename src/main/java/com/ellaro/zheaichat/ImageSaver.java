/*
 * Downloads an image URL on a new background thread into the app's external Pictures directory,
 * then posts a toast with the outcome back to the UI thread. The file name is the URL's last path
 * segment, or the current time in milliseconds plus ".jpg" when the URL has no path. Any failure
 * along the way, whether storage, parsing or network, is logged and reported as "图片保存失败".
 */
package com.ellaro.zheaichat;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import com.nil.sdk.ui.BaseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Saves the image at a URL to the app's pictures folder and tells the user how it went. */
public class ImageSaver {

    /** Downloads off the main thread; the file keeps the URL's last path segment as its name. */
    public static void saveImage(final Activity activity, final String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    String name = Uri.parse(imageUrl).getLastPathSegment();
                    // If a file with the same name already exists, FileOutputStream truncates it,
                    // so a second save of the same URL overwrites the first.
                    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            name == null ? System.currentTimeMillis() + ".jpg" : name);
                    // Try-with-resources closes both streams whether the copy finishes or throws.
                    try (InputStream in = new URL(imageUrl).openStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at the end of the stream, so the loop stops when n is no
                        // longer positive and copies at most 8192 bytes per pass.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    message = "图片已保存至" + file.getPath();
                } catch (Exception e) {
                    AppLog.logError(e);
                    message = "图片保存失败";
                }
                // message is assigned in two branches, so it is copied to a final local that the
                // inner Runnable can capture.
                final String toast = message;
                // Toasts must be shown on the main thread, so the result is posted there rather
                // than shown from the download thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BaseUtils.showToast(activity, toast);
                    }
                });
            }
        }).start();
    }
}
