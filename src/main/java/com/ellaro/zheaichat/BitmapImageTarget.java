package com.ellaro.zheaichat;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a Bitmap directly on the wrapped ImageView.
 */
public class BitmapImageTarget extends ImageTarget<Bitmap>{

    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
    }
}
