package app.callbacks;

public interface SampleChangeListener {
    /**
     * Called with the list action describing how the sample changed.
     */
    void onSampleChanged(ListActions action);
}
