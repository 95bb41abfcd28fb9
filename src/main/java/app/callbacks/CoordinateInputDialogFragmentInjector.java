package app.callbacks;

/** Hilt injection entry point of the go-to dialog, implemented by the fragment component. */
public interface CoordinateInputDialogFragmentInjector {
    /**
     * Hilt calls this to fill the dialog's injected fields.
     */
    void injectCoordinateInputDialogFragment(CoordinateInputDialogFragment dialog);
}
