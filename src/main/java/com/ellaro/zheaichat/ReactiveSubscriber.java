package com.ellaro.zheaichat;

/**
 * Subscriber callbacks that take a SubscriptionHandle where a Reactive Streams subscriber would
 * take a Subscription.
 */
public interface ReactiveSubscriber<T> {

    void onSubscribe(SubscriptionHandle s);

    void onComplete();

    void onNext(T value);

    void onError(Throwable err);

}
