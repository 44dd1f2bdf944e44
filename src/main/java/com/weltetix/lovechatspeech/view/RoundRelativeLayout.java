/*
 * A RelativeLayout whose drawing goes through a RoundCornerHelper. Each draw applies the helper's
 * clip to the canvas before the view and its children paint, then restores the canvas. Each layout
 * pass gives the helper the new width and height. The helper is built in every constructor, so it
 * exists before the first layout or draw.
 */
package com.weltetix.lovechatspeech.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ellaro.zheaichat.RoundCornerHelper;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundCornerHelper roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(roundHelper == null){
            roundHelper = new RoundCornerHelper(this,getContext());
        }
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(roundHelper == null){
            roundHelper = new RoundCornerHelper(this,getContext());
        }
    }
    public RoundRelativeLayout(Context context) {
        super(context);
        if(roundHelper == null){
            roundHelper = new RoundCornerHelper(this,getContext());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip goes on first so super.draw paints only inside it. restore() then runs so the
        // clip does not carry over to later drawing on the same canvas.
        roundHelper.applyClip(canvas);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout( changed,  l,  t,  r,  b);
        // This runs after super.onLayout, so the helper gets the width and height from the layout
        // pass that just finished.
        roundHelper.updateSize(getWidth(), getHeight());
    }

}
