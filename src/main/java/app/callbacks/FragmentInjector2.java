package app.callbacks;

/**
 * Hilt injection entry point for the coordinate input dialog.
 */
public interface FragmentInjector2 {
    void inject(CoordinateInputDialogFragment context);
}
