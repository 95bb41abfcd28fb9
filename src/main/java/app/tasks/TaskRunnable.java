package app.tasks;

import android.location.Location;

import app.location.LocationLiveData;
import app.markers.ListenerMarker;
import app.markers.Wgs84Projection;
import app.ruler.ItemHolder;

import app.taskapi.Task;

final class TaskRunnable implements Runnable {
    final Object target;
    final Task source;
    // 0: continuation, 1: completion listener, 2: location delivery
    public final int kind;

    public TaskRunnable(MaidenheadCell c, Task t) {
        kind = 0;
        target = c;
        source = t;
    }

    public TaskRunnable(MaidenheadCell c, Task t, ListenerMarker ignored) {
        kind = 1;
        target = c;
        source = t;
    }

    public TaskRunnable(MaidenheadCell c, Task t, Wgs84Projection ignored) {
        kind = 2;
        target = c;
        source = t;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // A canceled source cancels the dependent task without running the continuation.
                if (source.isCanceled()) {
                    MaidenheadCell.getResultTask((MaidenheadCell) target).trySetCanceled();
                    return;
                }
                Object continued;
                try {
                    continued = MaidenheadCell.getContinuation((MaidenheadCell) target).then(source);
                } catch (Exception e) {
                    // An ExecutionException is unwrapped so the dependent task gets the original
                    // failure.
                    if (e instanceof ExecutionException) {
                        if ((((ExecutionException) e).getCause()) instanceof Exception) {
                            MaidenheadCell.getResultTask((MaidenheadCell) target).setException((Exception) ((ExecutionException) e).getCause());
                            return;
                        }
                    }
                    MaidenheadCell.getResultTask((MaidenheadCell) target).setException(e);
                    return;
                }
                // The dependent task succeeds with what the continuation returned.
                MaidenheadCell.getResultTask((MaidenheadCell) target).setResult(continued);
                break;

            case 1:
                // Held while calling so the listener can't be cleared mid-delivery.
                synchronized (MaidenheadCell.getLock((MaidenheadCell) target)) {
                    if (MaidenheadCell.getListener((MaidenheadCell) target) != null) {
                        MaidenheadCell.getListener((MaidenheadCell) target).onComplete(source);
                    }
                }
                break;

            default:
                synchronized (MaidenheadCell.getHolderLock((MaidenheadCell) target)) {
                    if (MaidenheadCell.getHolder((MaidenheadCell) target) != null) {
                        ItemHolder holder = MaidenheadCell.getHolder((MaidenheadCell) target);
                        // getResult throws if the source failed or was canceled.
                        Object result = source.getResult();
                        holder.onSuccess(result);
                    }
                }
                break;

        }
    }
}
