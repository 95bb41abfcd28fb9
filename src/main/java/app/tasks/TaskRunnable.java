/*
 * Turns one ExecutorCallback and its source Task into a Runnable whose behaviour is fixed by kind:
 * the two-argument constructor makes a continuation step, and the two tag constructors, whose tags
 * only select the overload, make a completion or success delivery. run reads the continuation,
 * listeners, locks and dependent task through ExecutorCallback's static accessors.
 */
package app.tasks;

import android.location.Location;

import app.location.LocationLiveData;
import app.markers.CompletionListenerTag;
import app.markers.SuccessListenerTag;
import app.ruler.MenuOrLocationListener;

import app.taskapi.Task;

final class TaskRunnable implements Runnable {
    final Object target;
    final Task source;
    // 0: continuation, 1: completion listener, 2: location delivery
    public final int kind;

    public TaskRunnable(ExecutorCallback c, Task t) {
        kind = 0;
        target = c;
        source = t;
    }

    public TaskRunnable(ExecutorCallback c, Task t, CompletionListenerTag ignored) {
        kind = 1;
        target = c;
        source = t;
    }

    public TaskRunnable(ExecutorCallback c, Task t, SuccessListenerTag ignored) {
        kind = 2;
        target = c;
        source = t;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // A canceled source cancels the dependent task too, without calling the
                // continuation.
                if (source.isCanceled()) {
                    ExecutorCallback.getResultTask((ExecutorCallback) target).trySetCanceled();
                    return;
                }
                Object continued;
                try {
                    continued = ExecutorCallback.getContinuation((ExecutorCallback) target).then(source);
                } catch (Exception e) {
                    // A continuation that calls getResult on a failed TaskImpl gets
                    // ExecutionException; unwrapping it makes the dependent task fail with the
                    // original cause, e.g. an IOException rather than its wrapper. A non-Exception
                    // cause stays wrapped.
                    if (e instanceof ExecutionException) {
                        if ((((ExecutionException) e).getCause()) instanceof Exception) {
                            ExecutorCallback.getResultTask((ExecutorCallback) target).setException((Exception) ((ExecutionException) e).getCause());
                            return;
                        }
                    }
                    ExecutorCallback.getResultTask((ExecutorCallback) target).setException(e);
                    return;
                }
                // The dependent task succeeds with what the continuation returned.
                ExecutorCallback.getResultTask((ExecutorCallback) target).setResult(continued);
                break;

            case 1:
                // The listener is read and null-checked under the callback's lock; a null listener
                // means nothing is called.
                synchronized (ExecutorCallback.getLock((ExecutorCallback) target)) {
                    if (ExecutorCallback.getListener((ExecutorCallback) target) != null) {
                        ExecutorCallback.getListener((ExecutorCallback) target).onComplete(source);
                    }
                }
                break;

            default:
                synchronized (ExecutorCallback.getSuccessListenerLock((ExecutorCallback) target)) {
                    if (ExecutorCallback.getSuccessListener((ExecutorCallback) target) != null) {
                        MenuOrLocationListener successListener = ExecutorCallback.getSuccessListener((ExecutorCallback) target);
                        // For a TaskImpl source, getResult throws unless the task succeeded, so
                        // onSuccess only receives a successful result.
                        Object result = source.getResult();
                        successListener.onSuccess(result);
                    }
                }
                break;

        }
    }
}
