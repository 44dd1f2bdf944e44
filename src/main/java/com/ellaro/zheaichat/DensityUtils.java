package com.ellaro.zheaichat;

import android.content.res.Resources;
import android.util.TypedValue;

/** dp/sp to pixels on the device's display. */
public class DensityUtils {

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int sp(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int sp2px(int sp) {
        return sp((float) sp);
    }
}
