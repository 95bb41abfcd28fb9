package world.history.maap;

/**
 * Single-method hook that receives the main activity to act on.
 */
public interface MainActivityCallback {
    void accept(MainActivity mainActivity);
}
