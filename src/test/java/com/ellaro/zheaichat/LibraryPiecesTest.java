/*
 * Plain JUnit tests for the Glide and RxJava pieces that run without Android: ObjectKey equality
 * and disk-cache digesting, ModelCache keyed on model plus size with eviction, and GroupedFlowable
 * groups fed through a hand-built FlowableGroupBy parent.
 */
package com.ellaro.zheaichat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.reactivex.flowables.GroupedFlowable;
import io.reactivex.internal.operators.flowable.FlowableGroupBy;
import io.reactivex.internal.subscriptions.BooleanSubscription;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

/** The Glide and RxJava pieces that need no Android runtime. */
public class LibraryPiecesTest {

    @Test
    public void objectKeyEqualsByObjectAndDigestsItsText() throws Exception {
        ObjectKey key = new ObjectKey("avatar-7");
        // Keys with equal wrapped objects are equal and hash the same; a different object makes
        // them unequal.
        assertEquals(key, new ObjectKey("avatar-7"));
        assertEquals(key.hashCode(), new ObjectKey("avatar-7").hashCode());
        assertNotEquals(key, new ObjectKey("avatar-8"));

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        // updateDiskCacheKey must feed exactly the UTF-8 bytes of the wrapped text, so both
        // SHA-256 digests match.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("avatar-7".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected, digest.digest());
    }

    @Test
    public void modelCacheKeysOnModelAndSizeAndEvictsTheEldest() {
        // The capacity is 2 entries, and the key is model plus width and height, so 10x20 and
        // 20x10 of the same model are different entries.
        ModelCache<String, String> cache = new ModelCache<>(2);
        cache.put("a.png", 10, 20, "A10x20");
        cache.put("a.png", 30, 20, "A30x20");
        assertEquals("A10x20", cache.get("a.png", 10, 20));
        assertNull(cache.get("a.png", 20, 10));

        cache.put("b.png", 10, 20, "B");
        // Reading the 10x20 entry made it recently used, so the 30x20 entry was the eldest and is
        // the one evicted when "b.png" is added.
        assertNull(cache.get("a.png", 30, 20));
        assertEquals("B", cache.get("b.png", 10, 20));
    }

    @Test
    public void groupDeliversItsValuesAndItsCancelReachesTheParent() {
        TestSubscriber<GroupedFlowable<String, Integer>> groups = new TestSubscriber<>();
        // The parent groups values by parity, keeps values as they are, and uses a buffer of 16
        // with delayError false and no evicting map factory.
        FlowableGroupBy.GroupBySubscriber<Integer, String, Integer> parent = new FlowableGroupBy.GroupBySubscriber<>(
                groups, v -> v % 2 == 0 ? "even" : "odd", v -> v, 16, false, new ConcurrentHashMap<>(), null);
        BooleanSubscription upstream = new BooleanSubscription();
        parent.onSubscribe(upstream);

        com.ellaro.zheaichat.GroupedFlowable<String, Integer> odd =
                com.ellaro.zheaichat.GroupedFlowable.create("odd", 16, parent, false);
        // Values pushed before any subscriber are buffered. test() then receives 1 and 3, followed
        // by the completion.
        odd.onNext(1);
        odd.onNext(3);
        odd.onComplete();
        assertEquals("odd", odd.getKey());
        odd.test().assertResult(1, 3);

        com.ellaro.zheaichat.GroupedFlowable<String, Integer> even =
                com.ellaro.zheaichat.GroupedFlowable.create("even", 16, parent, false);
        even.onNext(2);
        // The even group has a value but is not completed, so its subscriber sees 2 without a
        // terminal event.
        TestSubscriber<Integer> values = even.test();
        values.assertValues(2).assertNotComplete();
        values.cancel();
        // The test expects cancelling the group's only subscriber to reach the parent and cancel
        // its upstream subscription.
        assertTrue(upstream.isCancelled());
    }
}
