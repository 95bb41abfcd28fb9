package app.map2;

import com.google.android.gms.maps.GoogleMap;
import support.markers.ValueHolder;

/**
 * Routes a camera animation outcome to one of two holders and always clears the animating flag
 * afterwards.
 */
public final class CallbackPair implements GoogleMap.CancelableCallback {
    final ValueHolder first;
    final MapFollowController map;
    final ValueHolder second;

    CallbackPair(ValueHolder $first, MapFollowController $map, ValueHolder $second) {
        this.first = $first;
        this.map = $map;
        this.second = $second;
    }

    @Override
    public void onCancel() {
        // Cancellation runs the second holder, completion runs the first.
        this.second.getValue();
        MapFollowController.setCameraAnimating(this.map, false);
    }

    @Override
    public void onFinish() {
        this.first.getValue();
        MapFollowController.setCameraAnimating(this.map, false);
    }
}
