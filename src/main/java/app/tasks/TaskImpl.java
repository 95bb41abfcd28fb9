/*
 * Completes a task once, with a result, an exception or cancellation, and then delivers queued
 * callbacks. Each mutator flips completed and stores its value under lock, then drains the
 * CompletionQueue outside it; listener and continuation registrations enqueue an ExecutorCallback
 * and call notifyQueue, so callbacks added after completion still run. continueWith hands back a
 * fresh TaskImpl that the queued callback completes from the continuation's outcome.
 */
package app.tasks;

import app.ruler.MenuOrLocationListener;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.taskapi.Task;

final class TaskImpl extends Task {
    /**
     * Volatile so isCanceled can read it without taking lock; it is only written under lock in
     * trySetCanceled.
     */
    private volatile boolean canceled;
    private boolean completed;
    private Object result;
    private Exception exception;
    private final CompletionQueue queue = new CompletionQueue();
    private final Object lock = new Object();

    TaskImpl() {
        super(1);
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // False before completion and after a cancellation or exception; a successful result
            // may itself be null.
            return completed && !canceled && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Throws IllegalStateException while still pending; cancellation is reported ahead of
            // any stored exception.
            Preconditions.checkState(completed, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task addOnSuccessListener(MenuOrLocationListener listener) {
        Executor executor = TaskExecutors.executor;
        // Same default executor as addOnCompleteListener, so the callback is delivered there.
        queue.enqueue(new ExecutorCallback(executor, listener));
        notifyQueue();
        return this;
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        // Enqueueing before the completed check means a listener added while another thread
        // completes the task is still drained by one of the two drain calls.
        queue.enqueue(new ExecutorCallback(executor, onCompleteListener));
        notifyQueue();
        return this;
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener onCompleteListener) {
        Executor executor = TaskExecutors.executor;
        CompletionQueue completionQueue = this.queue;
        completionQueue.enqueue(new ExecutorCallback(executor, onCompleteListener));
        notifyQueue();
        return this;
    }

    @Override
    public final Task continueWith(Continuation continuation) {
        Executor executor = TaskExecutors.executor;
        // The returned task is the new dependent one, not this, so listeners chained on it see the
        // continuation's outcome.
        TaskImpl task = new TaskImpl();
        this.queue.enqueue(new ExecutorCallback(executor, continuation, task));
        notifyQueue();
        return task;
    }

    // Runs pending callbacks right away when the task is already complete.
    private void notifyQueue() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        queue.drain(this);
    }

    public final void setResult(Object obj) {
        synchronized (lock) {
            if (!completed) {
                completed = true;
                result = obj;
            } else {
                // A second completion of any kind throws here; the try variants below return false
                // instead.
                throw DuplicateCompletion.alreadyCompleted(this);
            }
        }
        // Drained after releasing lock, so no callback runs while this call holds it.
        queue.drain(this);
    }

    public final boolean trySetResult(Object obj) {
        synchronized (lock) {
            if (!completed) {
                completed = true;
                result = obj;
            } else {
                return false;
            }
        }
        queue.drain(this);
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (!completed) {
                completed = true;
                canceled = true;
            } else {
                return false;
            }
        }
        queue.drain(this);
        return true;
    }

    public final void setException(Exception exc) {
        // Null is rejected with NullPointerException because a completed task with a null
        // exception would report success with a null result.
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (lock) {
            if (!completed) {
                completed = true;
                exception = exc;
            } else {
                throw DuplicateCompletion.alreadyCompleted(this);
            }
        }
        queue.drain(this);
    }

    public final boolean trySetException(Exception exc) {
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (lock) {
            if (!completed) {
                completed = true;
                exception = exc;
            } else {
                return false;
            }
        }
        queue.drain(this);
        return true;
    }
}
