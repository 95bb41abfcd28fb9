package app.tasks;

import app.markers.CompletionListenerTag;
import app.markers.SuccessListenerTag;
import app.ruler.ItemHolder;
import app.taskapi.Task;

import java.util.concurrent.Executor;

/** One queued task callback: a success listener, a completion listener or a continuation. */
final class ExecutorCallback implements TaskCallback {
    private final Executor executor;
    private final ItemHolder holder;
    private final OnCompleteListener listener;
    private final Continuation continuation;
    private final TaskImpl resultTask;
    private final Object lock = new Object();

    ExecutorCallback(Executor executor, ItemHolder holder) {
        this(executor, holder, null, null, null);
    }

    ExecutorCallback(Executor executor, OnCompleteListener listener) {
        this(executor, null, listener, null, null);
    }

    ExecutorCallback(Executor executor, Continuation continuation, TaskImpl resultTask) {
        this(executor, null, null, continuation, resultTask);
    }

    private ExecutorCallback(Executor executor, ItemHolder holder, OnCompleteListener listener,
            Continuation continuation, TaskImpl resultTask) {
        this.executor = executor;
        this.holder = holder;
        this.listener = listener;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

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

    static TaskImpl getResultTask(ExecutorCallback cell) {
        return cell.resultTask;
    }

    static Continuation getContinuation(ExecutorCallback cell) {
        return cell.continuation;
    }

    static Object getLock(ExecutorCallback cell) {
        return cell.lock;
    }

    static OnCompleteListener getListener(ExecutorCallback cell) {
        return cell.listener;
    }

    static Object getHolderLock(ExecutorCallback cell) {
        return cell.lock;
    }

    static ItemHolder getHolder(ExecutorCallback cell) {
        return cell.holder;
    }
}
