/*
 * Adds to RxJava's simple queue a call that takes a requested fusion mode and returns an int mode.
 */
package com.ellaro.zheaichat;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionProcessor<T> extends SimpleQueue<T> {

    int requestFusion(int requestedMode);
}
