/*
 * Combines a base subscriber with the Reactive Streams callbacks and RxJava's Cancellable, and
 * adds calls to attach a Subscription and to clear.
 */
package com.ellaro.zheaichat;

import io.reactivex.functions.Cancellable;

import org.reactivestreams.Subscription;

public final class MulticastSubscriber<T> extends
        AbstractSubscriber<T> implements ReactiveSubscriber<T>, Cancellable
{
    public void attachSubscription(Subscription mcs) { throw null; }

    public void clear() { throw null; }
}
