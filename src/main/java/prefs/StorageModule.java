package prefs;

/**
 * The app's Hilt modules, merged into one stateless class: kind 2 provides the Room database,
 * kind 1 the default shared preferences (see SingletonProvider).
 */
public final class StorageModule {
    /**
     * kind is ignored, and the instance keeps no state.
     */
    public StorageModule(int kind) {
    }
}
