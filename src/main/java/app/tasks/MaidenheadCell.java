package app.tasks;

import app.markers.ListenerMarker;
import app.markers.Wgs84Projection;
import app.ruler.ItemHolder;
import app.taskapi.Task;

import java.util.concurrent.Executor;

/** One queued task callback: a success listener, a completion listener or a continuation. */
final class MaidenheadCell implements UtmPoint {
    private final Executor executor;
    private final ItemHolder holder;
    private final OnCompleteListener listener;
    private final Continuation continuation;
    private final TaskImpl resultTask;
    private final Object lock = new Object();

    MaidenheadCell(Executor executor, ItemHolder holder) {
        this(executor, holder, null, null, null);
    }

    MaidenheadCell(Executor executor, OnCompleteListener listener) {
        this(executor, null, listener, null, null);
    }

    MaidenheadCell(Executor executor, Continuation continuation, TaskImpl resultTask) {
        this(executor, null, null, continuation, resultTask);
    }

    private MaidenheadCell(Executor executor, ItemHolder holder, OnCompleteListener listener,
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
            executor.execute(new TaskRunnable(this, task, (ListenerMarker) null));
        } else if (task.isSuccessful()) {
            executor.execute(new TaskRunnable(this, task, (Wgs84Projection) null));
        }
    }

    static TaskImpl getResultTask(MaidenheadCell cell) {
        return cell.resultTask;
    }

    static Continuation getContinuation(MaidenheadCell cell) {
        return cell.continuation;
    }

    static Object getLock(MaidenheadCell cell) {
        return cell.lock;
    }

    static OnCompleteListener getListener(MaidenheadCell cell) {
        return cell.listener;
    }

    static Object getHolderLock(MaidenheadCell cell) {
        return cell.lock;
    }

    static ItemHolder getHolder(MaidenheadCell cell) {
        return cell.holder;
    }
}
