/*
 * Declares the one injection call BaseOnboardingActivity makes on its component.
 */
package world.history.maap.onboarding;

public interface OnboardingInjector {
   void inject(OnboardingActivity activity);
}
