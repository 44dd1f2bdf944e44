/*
 * Restates the four Reactive Streams callbacks. Under that standard, onSubscribe comes first, then
 * any number of onNext calls, then at most one onComplete or onError.
 */
package com.ellaro.zheaichat;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The Reactive Streams Subscriber callbacks.
 */
public interface ReactiveSubscriber<T> extends Subscriber<T> {

    void onSubscribe(Subscription s);

    void onComplete();

    void onNext(T value);

    void onError(Throwable err);

}
