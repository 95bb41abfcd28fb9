package location;

import com.google.android.gms.common.api.internal.PxqDPwQKUQMisibpJFAMWQcWJ_2;
import com.google.android.gms.common.api.internal.qOkLweAfSEbYGyjDZmFRQhXoGNCw_2;
import com.google.android.gms.common.api.internal.rFPEiiCIYCgAdpBHDzAx_2;

import internal.RemoteLocationClient;
import results.ResultSource;

/**
 * Unregister step for a listener registration; once disabled it does nothing.
 */
final class ListenerCallbackAdapter
        implements rFPEiiCIYCgAdpBHDzAx_2 {

    final PxqDPwQKUQMisibpJFAMWQcWJ_2 callback;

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
            LocationClient client, PxqDPwQKUQMisibpJFAMWQcWJ_2 callback) {
        this.callback = callback;
        enabled = true;
    }

    @Override
    public final void UvzrwjBvWIfPOVyNFberBodHMEj(Object client, Object tcs) {
        RemoteLocationClient clientImpl = (RemoteLocationClient) client;
        ResultSource consumer = (ResultSource) tcs;
        // When disabled, the task is never completed here.
        if (enabled) {
            // Wrap the result source in the helper object.
            MapReadyCallback helper = new MapReadyCallback(consumer);
            try {
                // A null holder means there is nothing to remove, so the method returns without
                // completing the task.
                qOkLweAfSEbYGyjDZmFRQhXoGNCw_2 holder = callback.mRQkuUBfmyTBeeZkAAa();
                if (holder == null) {
                    return;
                } else {
                    clientImpl.removeLocationUpdates(holder, helper);
                }
            } catch (RuntimeException re) {
                // Runtime failures go to the task rather than to the caller; trySetError leaves a
                // task that is already complete untouched.
                consumer.trySetError(re);
            }
        }
    }

    /** Prevents further work from happening on this location client helper. */
    final void setEnabled(boolean enabled) {
        // Ignores its argument, so the adapter can never be turned back on.
        this.enabled = false;
    }
}
