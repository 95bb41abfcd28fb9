/*
 * Turns the service's answer to a listener removal into the outcome of a task: true on success, an
 * ApiException carrying the status otherwise.
 */
package location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import internal.LocationUpdatesCallback;
import internal.StatusResult;

/** Completes a listener removal's task with the status the service answers. */
final class RemovalStatusCallback extends LocationUpdatesCallback {
    private final TaskCompletionSource<Boolean> task;

    RemovalStatusCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public void onResult(StatusResult result) {
        if (result.getStatus().isSuccess()) {
            task.setResult(true);
        } else {
            // The failed status is wrapped in an ApiException, so callers can read it back from
            // the task's exception.
            task.setException(new ApiException(result.getStatus()));
        }
    }

    /**
     * Nothing is done here, so only onResult completes the task.
     */
    @Override
    public void onListenerRemoved() {
    }
}
