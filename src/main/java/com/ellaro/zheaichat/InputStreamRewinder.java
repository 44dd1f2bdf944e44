/*
 * Lets Glide read one InputStream more than once. The constructor wraps the source in a pooled
 * buffered stream and marks its start. Each rewindAndGet resets to that mark and returns the same
 * stream object, and cleanup gives the buffer back to the ArrayPool. The nested Factory builds one
 * rewinder per stream, and all of them share its pool.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {
  /**
   * 5 * 1024 * 1024 = 5,242,880 bytes: how far a reader may get past the mark before a reset is no
   * longer guaranteed to work.
   */
  private static final int MARK_LIMIT = 5 * 1024 * 1024;

  public final RecyclableBufferedInputStream bufferedStream;

  public InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
    // 包装原有的InputStream
    bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    bufferedStream.mark(MARK_LIMIT);//标记
  }

  @NonNull
  @Override
  public InputStream rewindAndGet() throws IOException {
    // Every caller gets the same stream back, so one decoder's reads move the position the next
    // caller rewinds from.
    bufferedStream.reset();//通过reset方法回到标记处，重新读取标记后的数据
    return bufferedStream;
  }

  @Override
  public void cleanup() {
    bufferedStream.release();
  }

  public void fixMarkLimits() {
    bufferedStream.fixMarkLimit();
  }

  public static final class Factory implements DataRewinder.Factory<InputStream> {
    public final ArrayPool byteArrayPool;

    public Factory(ArrayPool byteArrayPool) {
      this.byteArrayPool = byteArrayPool;
    }

    @Override
    @NonNull
    public DataRewinder<InputStream> build(InputStream data) {
      return new InputStreamRewinder(data, byteArrayPool);
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }
  }
}
