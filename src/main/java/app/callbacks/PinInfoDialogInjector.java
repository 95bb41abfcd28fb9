package app.callbacks;

/** Hilt injection entry point of the pin info dialog, implemented by the fragment component. */
public interface PinInfoDialogInjector {
    /**
     * Hilt calls this to fill the dialog's injected fields.
     */
    void injectPinInfoDialog(PinInfoDialog dialog);
}
