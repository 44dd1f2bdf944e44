/*
 * Returns early when interrupted and sets the interrupt flag again, so code further up the thread
 * still sees the interrupt.
 */
package com.ellaro.zheaichat;

/** Sleeps the current thread, keeping its interrupt flag. */
public class ThreadHelper {

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
