package location;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import internal.LocationUpdatesCallback;
import internal.StatusResult;
import results.ResultSource;

/**
 * Completes a registration task from the service status and runs cleanup once the listener is
 * removed.
 */
final class RemovalResultCallback extends LocationUpdatesCallback {
    private final ResultSource resultHolder;

    private final ListenerRemovalTask listenerRemoval;

    /**
     * Creates a location callback that completes the given result source and
     * runs the given listener cleanup when the listener is removed.
     *
     * @param resultHolder    the result source to complete
     * @param listenerRemoval the listener removal to perform on removal
     */
    public RemovalResultCallback(
            ResultSource resultHolder, ListenerRemovalTask listenerRemoval) {
        this.resultHolder = resultHolder;
        this.listenerRemoval = listenerRemoval;
    }

    @Override
    public final void onResult(StatusResult result) {
        Status status = result.getStatus();
        ResultSource tcs = resultHolder;
        // A successful status gives a null result; any other status fails the task with a
        // StatusException.
        if (status.isSuccess()) {
            tcs.setResult(null);
        } else {
            tcs.setError(new StatusException(status));
        }
    }

    @Override
    public final void onListenerRemoved() {
        // The removal task disables the adapter and unregisters the listener, along with any
        // chained tasks.
        listenerRemoval.run();
    }
}
