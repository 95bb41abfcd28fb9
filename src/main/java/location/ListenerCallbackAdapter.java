package location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import internal.RemoteLocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Unregister step for a listener registration; once disabled it does nothing.
 */
final class ListenerCallbackAdapter
        implements RemoteCall {

    final ListenerHolder callback;

    /**
     * Whether calls to this adapter still remove location updates.
     */
    private boolean enabled;

    /**
     * Creates a new location client helper with the listener holder.
     *
     * @param client   the location client using this helper
     * @param callback the listener holder, which handles dispatching events
     */
    ListenerCallbackAdapter(
            LocationClient client, ListenerHolder callback) {
        this.callback = callback;
        enabled = true;
    }

    @Override
    public final void accept(Object client, Object tcs) {
        RemoteLocationClient clientImpl = (RemoteLocationClient) client;
        TaskCompletionSource consumer = (TaskCompletionSource) tcs;
        // When disabled, the task is never completed here.
        if (enabled) {
            // Wrap the result source in the helper object.
            RemovalStatusCallback helper = new RemovalStatusCallback(consumer);
            try {
                // A null holder means there is nothing to remove, so the method returns without
                // completing the task.
                ListenerHolder.ListenerKey holder = callback.getListenerKey();
                if (holder == null) {
                    return;
                } else {
                    clientImpl.removeLocationUpdates(holder, helper);
                }
            } catch (RuntimeException re) {
                // Runtime failures go to the task rather than to the caller; trySetError leaves a
                // task that is already complete untouched.
                consumer.trySetException(re);
            }
        }
    }

    /** Prevents further work from happening on this location client helper. */
    final void setEnabled(boolean enabled) {
        // Ignores its argument, so the adapter can never be turned back on.
        this.enabled = enabled;
    }
}
