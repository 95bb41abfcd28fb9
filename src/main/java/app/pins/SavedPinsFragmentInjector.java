package app.pins;

/** Hilt injection entry point of the saved page, implemented by the fragment component. */
public interface SavedPinsFragmentInjector {
    /**
     * Fills the fragment's injected fields, which must happen before they are read.
     */
    void injectSavedPinsFragment(SavedPinsFragment fragment);
}
