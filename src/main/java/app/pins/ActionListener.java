package app.pins;

/**
 * Callback that receives the fragment when an action is chosen.
 */
public interface ActionListener {
    void onSelected(SavedPinsFragment fragment);
}
