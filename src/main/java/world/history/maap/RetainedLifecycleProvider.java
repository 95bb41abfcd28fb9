/*
 * Provider that returns a new retained lifecycle object from the factory on every get. Its
 * constructor arguments are not stored.
 */
package world.history.maap;

final class RetainedLifecycleProvider implements javax.inject.Provider {
    RetainedLifecycleProvider(DatabaseComponent databaseComponent, ActivityRetainedComponentImpl impl, int index) {}

    @Override
    public Object get() {
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
