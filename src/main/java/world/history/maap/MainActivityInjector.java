package world.history.maap;

/**
 * Hilt injection entry point of the main activity, implemented by the activity component.
 */
public interface MainActivityInjector {
    /**
     * The activity passed is the one whose members get filled.
     */
    void injectMainActivity(MainActivity mainActivity);
}
