package app.ruler;

/** Hilt injection entry point of the ruler page, implemented by the fragment component. */
public interface RulerFragmentInjector {
    /**
     * Fills the fragment's injected fields, which must happen before they are read.
     */
    void injectRulerFragment(RulerFragment fragment);
}
