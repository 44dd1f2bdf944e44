/*
 * Runnable wrapper that executes a TaskExecutor and hands any thrown Exception to ErrorReporter
 * instead of letting it escape; Errors still propagate.
 */
package com.ellaro.zheaichat;

public final class SafeRunnable implements Runnable {
    public final TaskExecutor target;

    public SafeRunnable(TaskExecutor target) {
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            TaskExecutor.execute(target);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
