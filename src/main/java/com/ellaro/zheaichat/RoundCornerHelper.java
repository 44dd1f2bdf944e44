/*
 * Keeps a rounded-rectangle path with an 8dp radius in pixels. updateSize rebuilds the path for
 * each new size, and applyClip clips the canvas to it.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/** Clips what a view draws to a rectangle of its size with 8dp rounded corners. */
public class RoundCornerHelper {
    private final float radius;
    private final Path path = new Path();

    public RoundCornerHelper(View view, Context context) {
        // At density 3.0 the radius is 24px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** Saves the canvas once and clips it; the caller restores it. */
    public void applyClip(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    /**
     * Until this runs the path is empty; call it again whenever the view's size changes.
     */
    public void updateSize(int w, int h) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }
}
