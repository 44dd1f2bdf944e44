/*
 * Wraps a Drawable as a Glide Resource, reporting its runtime class and an estimated byte size,
 * and releasing nothing on recycle.
 */
package com.ellaro.zheaichat;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * 包装 Drawable {@link Resource }接口的资源。
 */
public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> of(@Nullable Drawable drawable) {
        // A null drawable gives null rather than a wrapper.
        if (drawable != null) {
            return new DrawableResourceWrapper(drawable);
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // Returns the drawable's runtime class, not Drawable.class.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * For example, 100×50 gives 20000. If one intrinsic dimension is -1 the product is negative,
     * and it is clamped to 1.
     */
    @Override
    public int getSize() {
        // 按每像素 4 字节估算，至少为 1
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    /**
     * Nothing is released; the drawable is left untouched.
     */
    @Override
    public void recycle() {

    }
}
