/*
 * Contract for an identified transformation that turns one Bitmap into another.
 */
package com.ellaro.zheaichat;

import android.graphics.Bitmap;

/**
 * 用来描述图像的转换
 */
public interface BitmapTransform {

    String getId();

    Bitmap transform(Bitmap bitmap);
}
