package location;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import internal.LocationUpdatesCallback;
import internal.StatusResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a registration task from the service status and runs cleanup once the listener is
 * removed.
 */
final class RegistrationStatusCallback extends LocationUpdatesCallback {
    /**
     * Completed once only. A second onResult would throw, since a TaskCompletionSource takes a
     * single outcome.
     */
    private final TaskCompletionSource resultHolder;

    /**
     * Runs whenever the service drops the listener, independent of whether the task was already
     * completed.
     */
    private final ListenerRemovalTask listenerRemoval;

    /**
     * Creates a location callback that completes the given result source and
     * runs the given listener cleanup when the listener is removed.
     *
     * @param resultHolder    the result source to complete
     * @param listenerRemoval the listener removal to perform on removal
     */
    public RegistrationStatusCallback(
            TaskCompletionSource resultHolder, ListenerRemovalTask listenerRemoval) {
        this.resultHolder = resultHolder;
        this.listenerRemoval = listenerRemoval;
    }

    @Override
    public final void onResult(StatusResult result) {
        Status status = result.getStatus();
        TaskCompletionSource tcs = resultHolder;
        // A successful status gives a null result; any other status fails the task with a
        // ApiException.
        if (status.isSuccess()) {
            tcs.setResult(null);
        } else {
            tcs.setException(new ApiException(status));
        }
    }

    /**
     * Leaves the task untouched. A registration that is still pending stays pending if the
     * listener is dropped first.
     */
    @Override
    public final void onListenerRemoved() {
        // The removal task disables the adapter and unregisters the listener, along with any
        // chained tasks.
        listenerRemoval.run();
    }
}
