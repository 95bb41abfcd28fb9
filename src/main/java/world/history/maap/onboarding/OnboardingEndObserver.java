/*
 * Observes onboarding LiveData: it forwards page numbers to the activity, or, once the end flag is
 * true, opens MainActivity and closes onboarding.
 */
package world.history.maap.onboarding;

import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import world.history.maap.MainActivity;

public final class OnboardingEndObserver implements Observer {
  // 0: page updates (Integer); any other value: end-of-onboarding flag (Boolean)
  public final int kind;
  public final OnboardingActivity activity;

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        OnboardingActivity.onCurrentPageChanged(this.activity, (Integer) value);
        return;
      default:
        {
          Boolean endOnboarding = (Boolean) value;
          // A null flag throws here instead of failing while unboxing on the next line.
          Intrinsics.checkNotNullExpressionValue(endOnboarding, "endOnboarding");
          if (endOnboarding) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing removes onboarding from the back stack, so Back from MainActivity does not
            // return to it.
            activity.finish();
          }
          return;
        }
    }
  }

  public OnboardingEndObserver(OnboardingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
}
