/*
 * Forwards device orientation changes to the main view model. Each sensor callback reads the
 * activity's current display rotation and passes it to setSensorDelay, ignoring the raw
 * orientation angle it receives.
 */
package world.history.maap;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;

public final class ActivityOrientationListener extends OrientationEventListener {
    final MainActivity activity;

    ActivityOrientationListener(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        Display display = MainActivity.getDisplay(activity);

        // When the activity has no display, no update is made.
        if (display != null) {
            int rotation = display.getRotation();
            MainViewModel vm = MainActivity.getViewModel(activity);
            vm.setSensorDelay(rotation);
        }
    }
}
