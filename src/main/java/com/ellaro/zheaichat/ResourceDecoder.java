/*
 * Declares a decoder that turns a source of type T into a Glide Resource of type Z.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * 【资源解码器】
 *
 * <p>
 * 提供资源解码功能的接口。
 * <p>
 * 在代码中使用该接口一般分为两步：
 * <ol>
 *     <li>使用`handles`方法判断是否可以解码给定类型的资源；</li>
 *     <li>使用`decode`方法进行资源解码操作。</li>
 * </ol>
 */
public interface ResourceDecoder<T,Z> {
    /**
     * May return null instead of a resource. width and height are the requested target size, and
     * read failures surface as IOException.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
            throws IOException;
    /**
     * The check itself may read the source and can throw IOException.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
}
