// Stand-in for Play services tasks (no registry serves them): a small real implementation.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import n5.j_2;

/**
 * A result, a failure or a cancellation that arrives once.
 * Listeners run at once on the thread that completes the task (or registers on a completed one);
 * continuations run on the executor they are given.
 */
public class Task<TResult> {
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public void complete(TResult result, Exception exception, boolean canceled) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private Task<TResult> whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return this;
            }
        }
        runnable.run();
        return this;
    }

    /** isSuccessful */
    public synchronized boolean r() {
        return complete && !canceled && exception == null;
    }

    /** getException */
    public synchronized Exception m() {
        return exception;
    }

    /** getResult */
    public synchronized TResult n() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new IllegalStateException("Task was cancelled");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(n5.d_2 listener) {
        return whenComplete(() -> listener.n(this));
    }

    public Task<TResult> addOnCompleteListener(Activity activity, n5.d_2 listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnCanceledListener(n5.c_2 listener) {
        return whenComplete(() -> {
            if (canceled) {
                listener.e();
            }
        });
    }

    public Task<TResult> addOnFailureListener(n5.e_2 listener) {
        return whenComplete(() -> {
            if (exception != null) {
                listener.n(exception);
            }
        });
    }

    /** continueWithTask: the continuation returns the task whose outcome the new task takes. */
    public <R> Task<R> k(Executor executor, n5.a_2 continuation) {
        j_2<R> source = new j_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                follow((Task<R>) continuation.f(this), source);
            } catch (Exception e) {
                source.a(e);
            }
        }));
        return source.getTask();
    }

    /** continueWith: the continuation's return value is the new task's result. */
    public <R> Task<R> i(Executor executor, n5.a_2 continuation) {
        j_2<R> source = new j_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                source.b((R) continuation.f(this));
            } catch (Exception e) {
                source.a(e);
            }
        }));
        return source.getTask();
    }

    /** onSuccessTask: a failure or cancellation passes through, a result goes to the continuation. */
    public <R> Task<R> s(Executor executor, n5.SuccessContinuation<TResult, R> continuation) {
        return k(executor, task -> {
            if (!task.r()) {
                return task;
            }
            return continuation.then(result);
        });
    }

    private static <R> void follow(Task<R> next, j_2<R> source) {
        next.whenComplete(() -> {
            if (next.canceled) {
                source.c();
            } else if (next.exception != null) {
                source.a(next.exception);
            } else {
                source.b(next.result);
            }
        });
    }
}
