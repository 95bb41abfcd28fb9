package app.map2;

import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies an animated rotation to the marker; while following, also
 * moves the camera to the marker with the rotation offset by 90 degrees
 * and passes that bearing on to the controller.
 */
final class ZoomAnimationFunction extends Lambda implements Function1 {

    final Marker callback;

    final MapFollowController mapFragment;

    final MapController owner;

    final float angle;

    ZoomAnimationFunction(Marker callback, MapFollowController mapFragment, MapController owner, float angle) {
        super(1);
        this.callback = callback;
        this.mapFragment = mapFragment;
        this.owner = owner;
        this.angle = angle;
    }

    @Override
    public Object invoke(Object obj) {
        // The animated value arrives boxed; any Number is accepted.
        float floatValue = ((Number) obj).floatValue();
        this.callback.setRotation(floatValue);
        // Rotation always applies; the camera moves only while following.
        if (MapFollowController.isCompassMode(this.mapFragment)) {
            Marker marker = MapFollowController.getLocationMarker(this.mapFragment);
            // A missing marker yields a null position passed to moveCamera.
            LatLng position = marker == null ? null : marker.getPosition();
            // Camera bearing is the marker rotation plus 90, e.g. a rotation of 30 gives a bearing
            // of 120.
            float bearing = floatValue + 90;
            float zoom = MapFollowController.getCameraPosition(this.mapFragment).zoom;
            // Keeps the current zoom so only position and bearing change.
            this.mapFragment.animateCamera(position, bearing, null, zoom, 0, ProviderLambda.EMPTY_INSTANCE, ProviderLambda.EMPTY_INSTANCE);
            MapController.onBearingChanged(this.owner, bearing, this.angle);
        }
        return Unit.INSTANCE;
    }
}
