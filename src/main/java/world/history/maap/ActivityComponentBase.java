/*
 * Declares the activity-scoped Hilt component type by joining the activity component, the
 * view-model factory and fragment-builder entry points with the main activity and onboarding
 * injectors.
 */
package world.history.maap;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.components.ActivityComponent;
import world.history.maap.onboarding.OnboardingInjector;

public abstract class ActivityComponentBase
        implements
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        MainActivityInjector,
        OnboardingInjector {

}
