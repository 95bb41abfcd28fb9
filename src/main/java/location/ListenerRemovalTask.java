package location;

import api.ServiceApiClient;

import com.google.android.gms.common.api.internal.UdAfQaojZcMhRRxewQ_2;
import com.google.android.gms.common.api.internal.elOdVmTRZZB_2;

/**
 * One link in a chain of cleanup steps run when a registered listener is removed.
 */
final class ListenerRemovalTask {

    private final LocationClient client;

    private final ListenerCallbackAdapter listenerHolder;

    private final PlaceListItem listenerKey;

    private final ListenerRemovalTask next;

    /**
     * Runs this task and the next task in the chain.
     *
     * <p>Disables the adapter and unregisters the listener from the client.
     */
    public final void run() {
        // Fields are copied to locals first, so the whole chain runs against one consistent
        // snapshot.
        final ServiceApiClient apiClient = client;
        final ListenerCallbackAdapter holder = listenerHolder;
        final PlaceListItem listenerConsumer = listenerKey;
        final ListenerRemovalTask nextTask = next;

        // Disable the previously used holder.
        holder.setEnabled(false);

        // Unregisters using a key built from the listener and the PlaceListItem simple name,
        // matching the name used at registration.
        elOdVmTRZZB_2.UvzrwjBvWIfPOVyNFberBodHMEj(apiClient.unregisterListener(
                UdAfQaojZcMhRRxewQ_2.mRQkuUBfmyTBeeZkAAa(listenerConsumer, PlaceListItem.class.getSimpleName())));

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
            PlaceListItem listener,
            ListenerRemovalTask lastTask) {
        this.client = client;
        listenerHolder = type;
        listenerKey = listener;
        next = lastTask;
    }
}
