/*
 * Adapts two Kotlin callbacks to a map camera animation callback: onFinish runs first, onCancel
 * runs second, and both then clear the controller's animating flag, so the flag drops whichever
 * way the animation ends.
 */
package app.map2;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.functions.Function0;

public final class CallbackPair implements GoogleMap.CancelableCallback {
    final Function0 first;
    final MapFollowController map;
    final Function0 second;

    CallbackPair(Function0 $first, MapFollowController $map, Function0 $second) {
        this.first = $first;
        this.map = $map;
        this.second = $second;
    }

    @Override
    public void onCancel() {
        this.second.invoke();
        MapFollowController.setCameraAnimating(this.map, false);
    }

    @Override
    public void onFinish() {
        this.first.invoke();
        MapFollowController.setCameraAnimating(this.map, false);
    }
}
