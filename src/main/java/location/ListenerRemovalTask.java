package location;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;

/**
 * One link in a chain of cleanup steps run when a registered listener is removed.
 */
final class ListenerRemovalTask {

    private final LocationClient client;

    private final ListenerCallbackAdapter listenerHolder;

    private final LocationCallback listenerKey;

    private final ListenerRemovalTask next;

    /**
     * Runs this task and the next task in the chain.
     *
     * <p>Disables the adapter and unregisters the listener from the client.
     */
    public final void run() {
        // Fields are copied to locals first, so the whole chain runs against one consistent
        // snapshot.
        final GoogleApi apiClient = client;
        final ListenerCallbackAdapter holder = listenerHolder;
        final LocationCallback listenerConsumer = listenerKey;
        final ListenerRemovalTask nextTask = next;

        // Disable the previously used holder.
        holder.setEnabled(false);

        // Unregisters using a key built from the listener and the LocationCallback simple name,
        // matching the name used at registration.
        TaskUtil.toVoidTaskThatFailsOnFalse(apiClient.doUnregisterEventListener(
                ListenerHolders.createListenerKey(listenerConsumer, LocationCallback.class.getSimpleName())));

        // The chain ends at null; each link runs its successor after its own cleanup.
        if (nextTask != null) {
            nextTask.run();
        }
    }

    /**
     * Creates a new removal task.
     *
     * @param client   the client from which to remove the listener
     * @param type     the adapter to disable
     * @param listener the listener to unregister
     * @param lastTask the next removal task in the chain, or null
     */
    ListenerRemovalTask(
            LocationClient client,
            ListenerCallbackAdapter type,
            LocationCallback listener,
            ListenerRemovalTask lastTask) {
        this.client = client;
        listenerHolder = type;
        listenerKey = listener;
        next = lastTask;
    }
}
