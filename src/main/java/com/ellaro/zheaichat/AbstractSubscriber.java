/*
 * A Reactive Streams subscriber with defaults that do nothing, which subclasses override as
 * needed. Its only state is the Subscription from onSubscribe, which cancel() uses.
 */
package com.ellaro.zheaichat;

import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base of a subscriber: keeps the Subscription it is given and cancels it on cancel(). Values and
 * completion are dropped unless a subclass handles them; an error goes to RxJavaPlugins.
 */
public abstract class AbstractSubscriber<T> implements Subscriber<T> {
    protected Subscription upstream;

    /**
     * No request(n) is made here. Under Reactive Streams rules, no value arrives until a subclass
     * requests through upstream.
     */
    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable err) {
        RxJavaPlugins.onError(err);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Before onSubscribe, upstream is null and this call does nothing.
     */
    public void cancel() {
        if (upstream != null) {
            upstream.cancel();
        }
    }
}
