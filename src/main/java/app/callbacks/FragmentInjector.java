package app.callbacks;

public interface FragmentInjector {
    /**
     * Hilt-generated component method that fills this fragment's injected fields.
     */
    void injectFragment(GaugeFragment GaugeFragment);
}
