package com.ellaro.zheaichat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for SpinKit's Sprite (com.github.ybq.android.spinkit.sprite), which Maven Central does
 * not serve: one dot, a filled circle in its bounds (setDotBounds = setDrawBounds). No animation.
 */
public class SpinnerDot extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinnerDot() {
        paint.setColor(Color.WHITE);
    }

    public void setDotBounds(int left, int top, int right, int bottom) {
        setBounds(left, top, right, bottom);
    }

    /**
     * Always a filled circle; SpinKit's Sprite is abstract and leaves the shape to its subclasses'
     * drawSelf.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
