/*
 * Provider that builds a new view model on each get call, choosing the type by classId and filling
 * constructor arguments from the DatabaseComponent.
 */
package world.history.maap;

import android.content.SharedPreferences;

import app.module.AppModule;
import javax.inject.Provider;
import world.history.maap.onboarding.OnboardingViewModel;

/**
 * Creates the view model selected by {@code classId}.
 */
final class ViewModelFactoryProvider implements Provider {

  private final DatabaseComponent component;

  /**
   * Fixed at construction; only 0 and 1 are handled.
   */
  private final int classId;

  ViewModelFactoryProvider(
      DatabaseComponent component, ActivityRetainedComponentImpl componentImpl,
      ViewModelComponentImpl savedStateHandleHolder, int classId) {
    this.component = component;
    this.classId = classId;
  }

  @Override
  public Object get() {
    // No caching: each call returns a fresh instance.
    switch (classId) {
      case 0: // world.history.maap.MainViewModel 
      // Both cases read SharedPreferences from component.preferencesSingleton.
      return new MainViewModel(DatabaseComponent.provideDao(component), (SharedPreferences) component.preferencesSingleton.get(), AppModule.provideApplication(component.application));

      case 1: // world.history.maap.onboarding.OnboardingViewModel 
      return new OnboardingViewModel((SharedPreferences) component.preferencesSingleton.get());

      // Any other id, such as 2, throws AssertionError carrying that id.
      default: throw new AssertionError(classId);
    }
  }
}
