package app.map2;

/** Hilt injection entry point of the map page, implemented by the fragment component. */
public interface MapFragmentInjector {
    /**
     * The parameter type is the base class MapController, not MapFragment.
     */
    void injectMapFragment(MapController fragment);
}
