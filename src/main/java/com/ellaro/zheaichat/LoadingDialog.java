/*
 * A title-less dialog that shows only a ProgressBar. show() schedules a dismiss on the main looper
 * after SHOW_MILLIS, and touches outside the dialog do not close it.
 */
package com.ellaro.zheaichat;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while something loads. Its callers never close it, so it closes
 * itself after {@link #SHOW_MILLIS}; back closes it sooner.
 */
public class LoadingDialog extends Dialog {
    public static final long SHOW_MILLIS = 1500;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    @Override
    public void show() {
        super.show();
        // The timer fires 1500 ms after each show, whether or not loading has finished. If the
        // dialog is hidden and shown again within that time, the older timer closes the new
        // showing early.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Skips the dismiss when the dialog is already closed or its window is detached, for
            // example after the activity finished, where dismissing could fail.
            if (isShowing() && getWindow().getDecorView().isAttachedToWindow()) {
                dismiss();
            }
        }, SHOW_MILLIS);
    }
}
