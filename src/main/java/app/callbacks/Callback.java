package app.callbacks;

public interface Callback {

    /**
     * Receives the dialog the action applies to.
     */
    void handle(ChainInfoDialog dialog);
}
