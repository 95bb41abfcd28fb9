package app.map2;

/**
 * Receives the map controller.
 */
public interface DataConsumer {
    /**
     * Called with the map controller for the implementer to use.
     */
    void accept(MapController map);
}
