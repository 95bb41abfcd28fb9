/*
 * Injects the activity once its context becomes available: each time the listener fires, it calls
 * inject on the stored activity.
 */
package world.history.maap;

import android.content.Context;

class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    final InjectableActivity component;

    ContextAvailableListener(InjectableActivity activity) {
        component = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        component.inject();
    }
}
