/*
 * Supplies the Hilt dependency component for the onboarding activity. The component manager is
 * built once on first use, injectIfNeeded uses its component to inject the OnboardingActivity, and
 * view models are created through Hilt's activity factory.
 */
package world.history.maap.onboarding;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseOnboardingActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile, so the unlocked null check in generatedComponent sees a fully constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   BaseOnboardingActivity() {
      this.addOnContextAvailableListener(new ContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager using double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before injecting, so later calls do nothing even if this injection
         // throws.
         this.injected = true;
         ((OnboardingInjector)this.generatedComponent()).inject(((OnboardingActivity)this));
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
