/*
 * A lazily created shared loader. Resource ids are set on the view right away, while URLs go
 * through a Picasso instance built the first time a URL is loaded.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Puts images into ImageViews: a drawable resource directly, a URL through Picasso with the
 * default logo while loading, on error and for an empty URL.
 */
public class ImageLoader {
    private static ImageLoader instance;
    private Picasso picasso;

    /**
     * Synchronized on the class, so concurrent first calls still create only one loader.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void load(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.default_logo);
            return;
        }
        if (picasso == null) {
            // Built from the application context so the cached Picasso does not keep the first
            // caller's activity alive.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        // default_logo shows while the image loads and stays if loading fails. Picasso drops any
        // earlier pending request for the same ImageView when into() is called.
        picasso.load(url).placeholder(R.drawable.default_logo).error(R.drawable.default_logo).into(imageView);
    }
}
