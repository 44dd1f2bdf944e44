/*
 * Glide cache key wrapping an arbitrary object. Equality and hash delegate to that object, and the
 * disk cache key is built from the bytes of its toString in Glide's key charset, so two objects
 * with equal strings share a disk entry.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here, so equals, hashCode, toString and the digest update never
        // dereference a null object.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }
}
