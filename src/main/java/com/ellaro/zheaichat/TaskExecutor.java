/*
 * It has a single abstract method, so a lambda can serve as a task; the static execute runs the
 * task and lets any exception propagate.
 */
package com.ellaro.zheaichat;

/** A task that may throw; execute(task) runs it, and SafeRunnable reports what it throws. */
public interface TaskExecutor {
    void execute() throws Exception;

    static void execute(TaskExecutor task) throws Exception {
        task.execute();
    }
}
