/*
 * Supplies the application's dependency component through an ApplicationComponentManager and
 * injects the app with that component when it is created.
 */
package world.history.maap;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier(this));

  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).inject((RecceApp) this);
    // Injection runs before super.onCreate, so injected fields are already set when base startup
    // runs.
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
