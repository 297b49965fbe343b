// Stand-in for Play services Tasks: Task, a result that completes once, with listeners and continuations.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Concrete here, unlike the abstract real Task; the package-level succeed and fail complete it
 * directly.
 */
public class Task<TResult> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // Wraps the failure in a plain RuntimeException; the real Task throws
            // RuntimeExecutionException, whose cause is the task's exception.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    /** Listeners run on the main thread once the task succeeds. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenDone(() -> MAIN.execute(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        }));
        return this;
    }

    /** Listeners run on the main thread once the task fails. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenDone(() -> MAIN.execute(() -> {
            Exception e = getException();
            if (e != null) listener.onFailure(e);
        }));
        return this;
    }

    /** Runs the continuation on the executor when this task completes, success or failure. */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.succeed(continuation.then(this));
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

    /** Runs the action now if complete, else when the task completes (on the completing thread). */
    void whenDone(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    boolean succeed(TResult value) {
        return finish(value, null);
    }

    boolean fail(Exception e) {
        return finish(null, e);
    }

    private boolean finish(TResult value, Exception e) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) action.run();
        return true;
    }
}
