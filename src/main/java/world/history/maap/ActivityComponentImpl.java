/*
 * Activity-level component that holds the app-wide DatabaseComponent and the retained component it
 * came from, and passes both down to fragment component builders and to the view model factory.
 * The Activity argument is not stored.
 */
package world.history.maap;

import android.app.Activity;
import android.app.Application;

import world.history.maap.onboarding.OnboardingActivity;

final class ActivityComponentImpl extends ActivityComponentBase {
    private final ActivityComponentImpl self = this;
    private final DatabaseComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    ActivityComponentImpl(DatabaseComponent singletonComponent1, ActivityRetainedComponentImpl activityRetainedComponent1, Activity activity) {
        singletonComponent = singletonComponent1;
        activityRetainedComponent = activityRetainedComponent1;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the application with the keys of the two view models this component can supply,
        // MainViewModel and OnboardingViewModel, given as fully qualified class names. It also
        // adds a ViewModels holder made by a ComponentBuilder over the same two parent components.
        Application application = app.module.AppModule.provideApplication(singletonComponent.application);
        dagger.internal.SetBuilder builder = dagger.internal.SetBuilder.newSetBuilder(2);
        builder.add("world.history.maap.MainViewModel");
        builder.add("world.history.maap.onboarding.OnboardingViewModel");
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
                builder.build(),
                new ComponentBuilder(singletonComponent, activityRetainedComponent, 1).new ViewModels());
    }

    @Override
    public void inject(OnboardingActivity activity) {}

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder gets this component as its parent activity component, and its last
        // argument is null.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent,
                self, null);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {}
}
