package app.callbacks;

/** Hilt injection entry point of the chain info dialog, implemented by the fragment component. */
public interface ChainInfoDialogInjector {

    /**
     * Hilt calls this to fill the dialog's injected fields.
     */
    void injectChainInfoDialog(ChainInfoDialog dialog);
}
