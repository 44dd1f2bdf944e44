/*
 * Shows an AlertDialog whose message is a TextView inside a ScrollView, so long text scrolls
 * instead of stretching the dialog. Only the positive button reports back, through SureCallback.
 */
package com.ellaro.zheaichat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ScrollView;
import android.widget.TextView;

/** A plain confirm dialog for text of any length. */
public class DialogHelper {
    public interface SureCallback {
        void sure();
    }

    /** Shows title and message (scrolling, at textSize sp); the confirm button calls callback. */
    public static void showDialog(Context context, String title, String message, String confirm, String cancel, final SureCallback callback, float textSize) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextSize(textSize);
        // Converts 20dp to pixels by hand. At density 3.0 the sides get 60px, the top 30px and the
        // bottom 0.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, 0);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // callback must be non-null; otherwise tapping confirm throws a
                        // NullPointerException.
                        callback.sure();
                    }
                })
                .setNegativeButton(cancel, null)
                .show();
    }
}
