/*
 * Lays out every spinner dot in one square at the top centre of the inner bounds, then draws each
 * one rotated about the bounds centre by an equal share of 360 degrees, forming a ring.
 */
package com.ellaro.zheaichat;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class DotSpinnerDrawable extends SpinnerDotContainer {

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect innerBounds = getInnerBounds(bounds);

        // The size scales with inner width over dot count. For a width of 360 and 12 dots:
        // π·360/3.6/12 ≈ 26.18, which truncates to 26, so each dot box is 52 wide and tall.
        int dotSize = (int) (Math.PI*(innerBounds.width()) / 3.6f/getDotCount());
        int dotLeft = innerBounds.centerX() - dotSize;
        int dotRight = innerBounds.centerX() + dotSize;

        for (int i = 0; i < getDotCount(); i++) {
            SpinnerDot dot = getDot(i);
            dot.setDotBounds(dotLeft, innerBounds.top, dotRight, innerBounds.top + dotSize * 2);
        }

    }

    @Override
    public void drawDots(Canvas canvas) {
        // 每个点都放在顶部中央，绘制时绕中心旋转排成一圈
        for (int i = 0; i < getDotCount(); i++) {
            SpinnerDot dot = getDot(i);
            // Saving and restoring around each dot undoes its rotation; without it the rotations
            // would add up.
            int save = canvas.save();
            // The division is integer before the float conversion. For 7 dots, dot 1 gets 51
            // rather than 51.43.
            float degree = i * 360 / getDotCount();
            canvas.rotate(degree, getBounds().centerX(), getBounds().centerY());
            dot.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
