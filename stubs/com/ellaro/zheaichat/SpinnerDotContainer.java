package com.ellaro.zheaichat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for SpinKit's SpriteContainer (com.github.ybq.android.spinkit.sprite), which Maven
 * Central does not serve: a drawable holding the dots that onCreateChild() gives, under the names
 * DotSpinnerDrawable calls (getInnerBounds = clipSquare, getDotCount = getChildCount,
 * getDot = getChildAt, drawDots = drawChild). No animation.
 */
public abstract class SpinnerDotContainer extends Drawable {
    private final SpinnerDot[] dots;

    public SpinnerDotContainer() {
        dots = onCreateChild();
    }

    public abstract SpinnerDot[] onCreateChild();

    /**
     * Abstract here, so each subclass draws every dot itself; in SpinKit, SpriteContainer's
     * drawChild draws each child by default.
     */
    public abstract void drawDots(Canvas canvas);

    public int getDotCount() {
        return dots == null ? 0 : dots.length;
    }

    public SpinnerDot getDot(int index) {
        return dots[index];
    }

    /** The largest square centred in rect. */
    public Rect getInnerBounds(Rect rect) {
        int half = Math.min(rect.width(), rect.height()) / 2;
        return new Rect(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
    }

    @Override
    public void draw(Canvas canvas) {
        drawDots(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        for (int i = 0; i < getDotCount(); i++) {
            dots[i].setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (int i = 0; i < getDotCount(); i++) {
            dots[i].setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
