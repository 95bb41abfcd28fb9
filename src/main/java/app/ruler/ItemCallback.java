package app.ruler;

public interface ItemCallback {
    /**
     * Called with the ruler fragment whose item changed.
     */
    void onItemChanged(RulerFragment fragment);
}
