/*
 * Calls the activity's injectIfNeeded when its context becomes available, so injection waits for
 * that point in the activity's creation.
 */
package world.history.maap.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the onboarding activity once its context is available. */
final class ContextListener implements OnContextAvailableListener {
    private final BaseOnboardingActivity activity;

    ContextListener(BaseOnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
