/*
 * Lets the generated application component inject dependencies into a RecceApp.
 */
package world.history.maap;

public interface AppInjector {
  void inject(RecceApp app);
}
