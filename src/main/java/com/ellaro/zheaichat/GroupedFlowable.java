package com.ellaro.zheaichat;

import io.reactivex.internal.operators.flowable.FlowableGroupBy;
import io.reactivex.processors.UnicastProcessor;

import org.reactivestreams.Subscriber;

/**
 * One group of a groupBy; its values, errors, completion and subscribers all go to the shared
 * State, which is created with room for bufferSize items.
 */
public final class GroupedFlowable<K, T> extends io.reactivex.flowables.GroupedFlowable<K, T> {

    public final UnicastProcessor<T> state;

    /**
     * @param key   the key this group represents
     * @param state the state backing this group
     */
    public GroupedFlowable(K key, UnicastProcessor<T> state) {
        super(key);
        this.state = state;
    }

    /**
     * Create a new GroupedFlowable instance with the given key, queue size, optional delayed error flag and
     * parent GroupBySubscriber.
     *
     * @param <T>        the source value type
     * @param <K>        the key type
     * @param key        the group key
     * @param bufferSize the queue size
     * @param parent     the parent GroupBySubscriber
     * @param delayError delay errors or not?
     * @return the new GroupedFlowable instance
     */
    public static <T, K> GroupedFlowable<K, T> create(K key, int bufferSize,
                                                      FlowableGroupBy.GroupBySubscriber<?, K, T> parent, boolean delayError) {
        UnicastProcessor<T> state = UnicastProcessor.create(bufferSize, () -> parent.cancel(key), delayError);
        return new GroupedFlowable<K, T>(key, state);
    }

    /**
     * The parent pushes into this group through these three methods, which only forward to the
     * state.
     */
    public void onNext(T t) {
        state.onNext(t);
    }

    public void onError(Throwable e) {
        state.onError(e);
    }

    public void onComplete() {
        state.onComplete();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        state.subscribe(s);
    }
}
