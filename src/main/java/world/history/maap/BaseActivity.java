package world.history.maap;

import dagger.hilt.android.internal.managers.PxqDPwQKUQMisibpJFAMWQcWJ_2;
import generated.GeneratedComponent;
import viewmodel.ActivityFactoryEntryPoint;
import views.ActivityViewEntryPoint;
import world.history.maap.onboarding.OnboardingInjector;

/**
 * Marker base that gathers the entry-point and injector interfaces the activity component must
 * implement.
 */
public abstract class BaseActivity
        implements
        ActivityViewEntryPoint,
        ActivityFactoryEntryPoint,
        PxqDPwQKUQMisibpJFAMWQcWJ_2,
        GeneratedComponent,
        MainActivityCallback,
        OnboardingInjector {

}
