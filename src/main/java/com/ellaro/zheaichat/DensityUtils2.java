package com.ellaro.zheaichat;

import android.content.Context;

/** dp to pixels under the names the list screens call; {@link DensityUtils3} does the work. */
public class DensityUtils2 extends DensityUtils3 {

    public static int dip2px(Context context, float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(dp);
    }
}
