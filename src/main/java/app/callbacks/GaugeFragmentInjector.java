package app.callbacks;

/** Hilt injection entry point of the GPS page, implemented by the fragment component. */
public interface GaugeFragmentInjector {
    /**
     * Hilt calls this to fill the fragment's injected fields.
     */
    void injectGaugeFragment(GaugeFragment gaugeFragment);
}
