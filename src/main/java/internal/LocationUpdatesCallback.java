package internal;

/** Told by the location service how a listener registration or removal ended. */
public abstract class LocationUpdatesCallback {
    /**
     * Called with the service's status for the registration or removal.
     */
    public abstract void onResult(StatusResult result);

    /** The service dropped the listener on its own. */
    public abstract void onListenerRemoved();
}
