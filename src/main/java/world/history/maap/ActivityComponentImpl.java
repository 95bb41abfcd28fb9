package world.history.maap;

import android.app.Activity;
import android.app.Application;

import world.history.maap.onboarding.OnboardingActivity;

final class ActivityComponentImpl extends BaseActivity {
    private final ActivityComponentImpl self = this;
    private final DatabaseComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    ActivityComponentImpl(DatabaseComponent singletonComponent1, ActivityRetainedComponentImpl activityRetainedComponent1, Activity activity) {
        singletonComponent = singletonComponent1;
        activityRetainedComponent = activityRetainedComponent1;
    }

    @Override
    public factories.InternalFactory internalFactory() {
        Application application = modules.AppProviders.getApplication(singletonComponent.application);
        // Capacity hints sized for the two view model keys added below.
        di.KeySetBuilder builder = new di.KeySetBuilder(2, 1);
        // Keys are fully qualified class names; a renamed view model class must be updated here.
        builder.add("world.history.maap.MainViewModel");
        builder.add("world.history.maap.onboarding.OnboardingViewModel");
        // Index 1 selects the view model role of ComponentBuilder, unlike the 0 used for activity
        // builders.
        return factories.FactoryBuilder.create(application,
                builder.build(),
                new ComponentBuilder(singletonComponent, activityRetainedComponent, 1));
    }

    @Override
    public void inject(OnboardingActivity activity) {}

    @Override
    public builders.FragmentBuilder fragmentComponentBuilder() {
        // Fragment components get both parent components so they can reach shared bindings.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent,
                self, null);
    }

    @Override
    public void accept(MainActivity activity) {}
}
