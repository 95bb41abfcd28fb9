package app.map2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The map's camera and marker listeners: the MapFragment form takes the camera events (the map
 * calls each listener method for its own event, so the int is not needed); the controller form takes
 * marker clicks.
 */
public final class ClickHandlerHolder implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener {
   public final Object value;

   /**
    * Always returns true, marking the marker click as handled.
    */
   @Override
   public boolean onMarkerClick(Marker marker) {
      MapFollowController.onMarkerClick((MapFollowController)this.value, marker);
      return true;
   }

   @Override
   public void onCameraMoveStarted(int reason) {
      MapFragment.onCameraMoveStarted((MapFragment) value, reason);
   }

   @Override
   public void onCameraIdle() {
      MapFragment.onCameraIdle((MapFragment) value);
   }

   @Override
   public void onCameraMove() {
      MapFragment.onCameraMove((MapFragment) value);
   }

   @Override
   public void onCameraMoveCanceled() {
      MapFragment.onCameraMoveCanceled((MapFragment) value);
   }

   public ClickHandlerHolder(MapFragment value, int value2) {
      this.value = value;
   }

   public ClickHandlerHolder(MapFollowController controller) {
      this.value = controller;
   }
}
