/*
 * Builds the activity-retained component from the DatabaseComponent given at construction. Each
 * build call returns a new ActivityRetainedComponentImpl, and the marker argument is ignored.
 */
package world.history.maap;

final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final DatabaseComponent singletonComponent;

    ActivityRetainedComponentBuilder(DatabaseComponent databaseComponent, EmptyMarker marker) {
        singletonComponent = databaseComponent;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // The callback argument is passed as null.
        return new ActivityRetainedComponentImpl(singletonComponent, null);
    }
}
