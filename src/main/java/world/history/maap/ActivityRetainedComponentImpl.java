/*
 * Activity-retained component that keeps the app-wide DatabaseComponent, makes activity component
 * builders over it, and hands out one shared retained lifecycle object.
 */
package world.history.maap;

final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    private final ActivityRetainedComponentImpl self = this;
    private final DatabaseComponent singletonComponent;
    private javax.inject.Provider viewModelProvider;

    ActivityRetainedComponentImpl(DatabaseComponent databaseComponent, MapReadyCallback callback) {
        singletonComponent = databaseComponent;
        // DoubleCheck makes the first get() create the lifecycle and later calls return that same
        // instance, so every caller of getActivityRetainedLifecycle shares one object.
        viewModelProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider(databaseComponent,
                this, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ComponentBuilder(singletonComponent, self, 0);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelProvider.get();
    }
}
