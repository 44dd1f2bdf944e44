/*
 * One shared instance inflates layout_empty_view and fills in its icon and text. build and
 * createView give the "暂无数据" placeholder, while createErrorView adds a retry hint and makes the
 * whole view clickable. Each call inflates a fresh view, so the single instance can serve any
 * number of lists.
 */
package com.ellaro.zheaichat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/** Views for a list with nothing to show: an empty list, or a failed load that a tap retries. */
public class EmptyViewBuilder {
    private static final EmptyViewBuilder INSTANCE = new EmptyViewBuilder();

    public static EmptyViewBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * The activity is only the inflation context; the icon is fixed to ic_empty.
     */
    public View build(Activity activity) {
        return createView(activity, R.drawable.ic_empty);
    }

    public View createView(Context context, @DrawableRes int icon) {
        return inflate(context, icon, "暂无数据");
    }

    public View createErrorView(Context context, String msg, final Runnable retry) {
        // Message "网络错误" shows as "网络错误\n点击重试" on two lines, and a null msg shows as "null".
        View view = inflate(context, R.drawable.ic_load_error, msg + "\n点击重试");
        // retry runs on the UI thread on every tap. A null retry fails only when the view is
        // tapped, not when it is built.
        view.setOnClickListener(v -> retry.run());
        return view;
    }

    private View inflate(Context context, int icon, String text) {
        // With a null root the view is inflated without parent layout params and is not attached,
        // so the container it is later added to decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        ((ImageView) view.findViewById(R.id.empty_icon)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.empty_text)).setText(text);
        return view;
    }
}
