package world.history.maap;

final class ActivityRetainedComponentBuilder implements builders.RetainedBuilder {
    private final DatabaseComponent singletonComponent;

    /**
     * The marker argument is unused.
     */
    ActivityRetainedComponentBuilder(DatabaseComponent databaseComponent, ComponentMarker projection) {
        singletonComponent = databaseComponent;
    }

    @Override
    public components.RetainedComponent build() {
        // Every build gives a new retained component sharing one singleton component.
        return new ActivityRetainedComponentImpl(singletonComponent, null);
    }
}
