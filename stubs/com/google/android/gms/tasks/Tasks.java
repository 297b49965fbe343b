// Stand-in for Play services Tasks: Tasks, factory helpers for Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.succeed(result);
        return task;
    }

    /** Runs the callable on the executor; the task holds its value or what it threw. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.succeed(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** Completes when every given task has completed; fails with the first failure seen. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        int count = 0;
        // Null tasks are skipped here; the real whenAll throws NullPointerException for them.
        for (Task<?> t : tasks) if (t != null) count++;
        if (count == 0) {
            all.succeed(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(count);
        Exception[] firstFailure = new Exception[1];
        for (Task<?> t : tasks) {
            if (t == null) continue;
            t.whenDone(() -> {
                synchronized (firstFailure) {
                    if (firstFailure[0] == null) firstFailure[0] = t.getException();
                }
                if (left.decrementAndGet() == 0) {
                    // Fails with the first failure itself; the real whenAll wraps it in an
                    // ExecutionException.
                    if (firstFailure[0] != null) all.fail(firstFailure[0]); else all.succeed(null);
                }
            });
        }
        return all;
    }
}
