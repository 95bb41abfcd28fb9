/*
 * Supplies view model providers for a view model scope by building two ViewModelFactoryProvider
 * objects once, during construction, and returning them keyed by fully qualified class name. Both
 * providers receive the same application, activity-retained and current components and differ only
 * in their trailing integer. Because initialize runs from the constructor, getHiltViewModelMap
 * always sees both providers set.
 */
package world.history.maap;

import java.util.Map;

final class ViewModelComponentImpl extends ViewModelComponentBase {
    private final DatabaseComponent application;
    /**
     * Alias of this, handed to each provider so it can reach this component.
     */
    private final ViewModelComponentImpl self = this;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private javax.inject.Provider mainViewModel;
    private javax.inject.Provider onboardingViewModel;

    ViewModelComponentImpl(
            DatabaseComponent application,
            ActivityRetainedComponentImpl activityRetainedComponent,
            androidx.lifecycle.SavedStateHandle savedStateHandle,
            EmptyMarker marker) {
        this.application = application;
        this.activityRetainedComponent = activityRetainedComponent;
        initialize(savedStateHandle, marker);
    }

    private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandle,
                            final EmptyMarker marker) {
        // The trailing 0 here and 1 below are the only difference between the two providers.
        this.mainViewModel = new ViewModelFactoryProvider(application, activityRetainedComponent,
                self, 0);
        this.onboardingViewModel = new ViewModelFactoryProvider(application, activityRetainedComponent,
                self, 1);
    }

    // Maps view model class names to their providers.
    @Override
    public Map getHiltViewModelMap() {
        // Capacity 2 matches the two entries put below.
        dagger.internal.MapBuilder mapBuilder =
                dagger.internal.MapBuilder.newMapBuilder(2);
        mapBuilder.put("world.history.maap.MainViewModel", mainViewModel);
        mapBuilder.put(
                "world.history.maap.onboarding.OnboardingViewModel",
                onboardingViewModel);
        // Each call builds a new map holding the same two provider instances.
        return mapBuilder.build();
    }
}
