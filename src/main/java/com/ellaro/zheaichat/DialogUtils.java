package com.ellaro.zheaichat;

import android.app.Activity;

/** The confirm dialog under the names the details screen calls: {@link DialogHelper}'s dialog. */
public class DialogUtils extends DialogHelper {
    public interface OnSureListener extends SureCallback {
    }

    public static void showConfirmDialog(Activity activity, String title, String content, String confirm, String cancel, OnSureListener listener) {
        showDialog(activity, title, content, confirm, cancel, listener, 13.0F);
    }
}
