package com.ellaro.zheaichat;

import android.content.res.Resources;

public class DensityUtils3 {

    public float density;

    public DensityUtils3() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public static float pxToDp(int px){
        return (px/Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp){
        return (int) (dp*Resources.getSystem().getDisplayMetrics().density+0.5f);
    }

    public int scaleToPx(float size){
        return (int) (size*density+0.5f);
    }
}
