/*
 * Caches one value per model, width and height in a size-bounded LRU cache. Both put and get build
 * a Key from a shared static pool. get returns its Key to the pool right after the lookup. put
 * leaves its Key owned by the cache until eviction releases it. A Key that is still stored in the
 * cache must not be released, because obtain would then hand it out again and overwrite its
 * fields.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class ModelCache<A, B> {
    public final LruCache<Key<A>, B> cache;

    public ModelCache(long cacheSize) {
        cache = new LruCache<Key<A>, B>(cacheSize) {
            @Override
            public void onItemEvicted(@NonNull Key<A> key, @Nullable B item) {
                // Each evicted key goes back to the pool so a later obtain can reuse it instead of
                // allocating a new one.
                key.release();
            }
        };
    }

    public void put(A model, int width, int height, B value) {
        Key<A> key = Key.obtain(model, width, height);
        cache.put(key, value);
    }

    @Nullable
    public B get(A model, int width, int height) {
        // The lookup key matches stored keys only through equals and hashCode, so a get for (m,
        // 100, 200) finds the entry put with those same three values.
        Key<A> key = Key.obtain(model, width, height);
        B result = cache.get(key);
        key.release();
        return result;
    }

    @VisibleForTesting
    public static final class Key<A> {
        /**
         * One pool serves every type argument. Each access locks on the pool object, so concurrent
         * obtain and release calls never touch the queue at the same time.
         */
        public static final Queue<Key<?>> pool = Util.createQueue(0);
        public int width;
        public int height;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> Key<A> obtain(A model, int width, int height) {
            // Reuses a pooled Key when there is one and allocates otherwise. In both cases init
            // overwrites all three fields, so no values carry over from the key's earlier use.
            Key<A> result;
            synchronized (pool) {
                result = (Key<A>) pool.poll();
            }
            if (result == null) {
                result = new Key<>();
            }
            result.init(model, width, height);
            return result;
        }
        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }
        public void release() {
            synchronized (pool) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                result = width == other.width
                        && height == other.height
                        && model.equals(other.model);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // With height 2 and width 3, the result is 31*2+3 = 65, and then 31*65 plus the
            // model's hash.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
