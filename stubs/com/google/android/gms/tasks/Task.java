// Stand-in for the Play services Tasks API (Task): a result that completes once and then runs its listeners.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    // This stand-in has no cancellation.
    public boolean isCanceled() {
        return false;
    }

    /**
     * Returns null while incomplete or failed, unlike Play services' Task, which throws
     * IllegalStateException when incomplete and RuntimeExecutionException wrapping the failure
     * when failed.
     */
    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    // Listeners added this way run on the main looper once the task is complete.
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(r -> new Handler(Looper.getMainLooper()).post(r), listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener) {
        Runnable call = () -> executor.execute(() -> ((OnCompleteListener) listener).onComplete(this));
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    // Completes the task once; false if it was already complete.
    boolean complete(TResult value, Exception failure) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = failure;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) call.run();
        return true;
    }
}
