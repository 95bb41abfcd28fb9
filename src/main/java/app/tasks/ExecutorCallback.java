/*
 * Holds one callback queued on a task, together with the executor it runs on. Each public
 * constructor fills exactly one of three slots: success listener, completion listener, or
 * continuation. A continuation also carries the task that receives its output. When the task
 * finishes, run() picks the filled slot and posts a TaskRunnable for it. The static accessors let
 * that runnable read the slots and the lock.
 */
package app.tasks;

import app.markers.CompletionListenerTag;
import app.markers.SuccessListenerTag;
import app.ruler.MenuOrLocationListener;
import app.taskapi.Task;

import java.util.concurrent.Executor;

/** One queued task callback: a success listener, a completion listener or a continuation. */
final class ExecutorCallback implements TaskCallback {
    private final Executor executor;
    private final MenuOrLocationListener successListener;
    private final OnCompleteListener listener;
    private final Continuation continuation;
    private final TaskImpl resultTask;
    /**
     * The lock that getLock and getSuccessListenerLock both return, so every runnable built from
     * this callback synchronizes on the same object.
     */
    private final Object lock = new Object();

    ExecutorCallback(Executor executor, MenuOrLocationListener successListener) {
        this(executor, successListener, null, null, null);
    }

    ExecutorCallback(Executor executor, OnCompleteListener listener) {
        this(executor, null, listener, null, null);
    }

    ExecutorCallback(Executor executor, Continuation continuation, TaskImpl resultTask) {
        this(executor, null, null, continuation, resultTask);
    }

    private ExecutorCallback(Executor executor, MenuOrLocationListener successListener, OnCompleteListener listener,
            Continuation continuation, TaskImpl resultTask) {
        this.executor = executor;
        this.successListener = successListener;
        this.listener = listener;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    /**
     * The slots are checked in a fixed order. A continuation or completion listener is posted
     * whatever the outcome. A success listener is posted only when the task succeeded, so after a
     * failure or cancellation nothing runs. The null tag argument only selects which TaskRunnable
     * constructor is used.
     */
    @Override
    public void run(Task task) {
        if (continuation != null) {
            executor.execute(new TaskRunnable(this, task));
        } else if (listener != null) {
            executor.execute(new TaskRunnable(this, task, (CompletionListenerTag) null));
        } else if (task.isSuccessful()) {
            executor.execute(new TaskRunnable(this, task, (SuccessListenerTag) null));
        }
    }

    static TaskImpl getResultTask(ExecutorCallback callback) {
        return callback.resultTask;
    }

    static Continuation getContinuation(ExecutorCallback callback) {
        return callback.continuation;
    }

    static Object getLock(ExecutorCallback callback) {
        return callback.lock;
    }

    static OnCompleteListener getListener(ExecutorCallback callback) {
        return callback.listener;
    }

    static Object getSuccessListenerLock(ExecutorCallback callback) {
        return callback.lock;
    }

    static MenuOrLocationListener getSuccessListener(ExecutorCallback callback) {
        return callback.successListener;
    }
}
