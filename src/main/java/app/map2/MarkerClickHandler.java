/*
 * Reacts to selection changes for one map marker bound at construction: deselecting it hides the
 * fragment's info window and shows the control panel again, while selecting it stops camera
 * following and animates the camera near the followed position. Events for any other marker are
 * ignored.
 */
package app.map2;

import com.google.android.gms.maps.model.LatLng;

import markers.MapMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerClickHandler {
    public final MapMarker marker;
    public final MapFragment owner;

    public void onMarkerDeselected(MapMarker marker, int i) {
        MapMarker current = this.marker;
        MapFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Uses equals, so a marker that compares equal to the stored one counts as a match.
        if (marker.equals(current)) {
            MapFragment.setInfoWindowShown(owner, false);
            MapFragment.getControlPanel(owner).setShown(true);
        }
    }

    public void onMarkerSelected(MapMarker marker, int i) {
        MapMarker current = this.marker;
        MapFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (marker.equals(current)) {
            MapFollowController controller = MapFragment.getFollowController(owner);
            // With no follow controller nothing happens; the controller is fetched again before
            // each later step, and each fetch is null-checked on its own.
            if (controller != null) {
                LatLng position = controller.getCurrentLatLng();
                MapFollowController followingController = MapFragment.getFollowController(owner);
                if (followingController != null) {
                    followingController.stopFollowing();
                }
                MapFollowController cameraController = MapFragment.getFollowController(owner);
                if (cameraController != null) {
                    // move the camera slightly north of the point
                    MapFollowController.animateCamera(cameraController, new LatLng(position.latitude + 0.005d, position.longitude), null, null, null, 700, null, null, 110);
                }
            }
        }
    }

    public MarkerClickHandler(MapMarker marker, MapFragment owner, int i) {
        this.marker = marker;
        this.owner = owner;
    }
}
