/*
 * Builds a cubic Bézier path interpolator from two control points, with the curve running from
 * (0,0) to (1,1).
 */
package com.ellaro.zheaichat;

import android.annotation.TargetApi;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class InterpolatorFactory {

    /**
     * PathInterpolator exists only from API 21, so callers must check the platform level before
     * calling this.
     */
    @TargetApi(21)
    public static Interpolator createPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
