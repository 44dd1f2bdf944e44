/*
 * Converts between dp, sp and pixels using the system display metrics. An instance reads the
 * density once when it is built, while the static methods read it again on every call.
 */
package com.ellaro.zheaichat;

import android.content.res.Resources;
import android.util.TypedValue;

/** dp/sp to pixels on the device's display. */
public class DensityUtils {

    public float density;

    public DensityUtils() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * An int divided by a float density gives a float, so 30px at density 3.0 is 10.0dp.
     */
    public static float pxToDp(int px){
        return (px/Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp){
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp*Resources.getSystem().getDisplayMetrics().density+0.5f);
    }

    public int scaleToPx(float size){
        return (int) (size*density+0.5f);
    }

    public static int sp2px(float sp) {
        // Sp also applies the user's font scale from the metrics, so the result can be larger than
        // dpToPx for the same number.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
    }
}
