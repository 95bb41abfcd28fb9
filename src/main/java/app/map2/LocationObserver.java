/*
 * Handles one location update for a MapFragment: it forwards the location to the fragment's follow
 * controller when there is one, clears the fragment's waiting-for-location flag, and then
 * unregisters itself from the view model's location LiveData.
 */
package app.map2;

import androidx.lifecycle.Observer;
import app.location.LocationData;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObserver implements Observer {
   final MapFragment outer;

   @Override
   public void onChanged(Object value) {
      LocationData location = (LocationData)value;
      Intrinsics.checkNotNull(location, "location");
      MapFollowController followController = MapFragment.getFollowController(this.outer);
      // The controller may be null; the flag is still cleared and the observer still removed in
      // that case.
      if (followController != null) {
         followController.onLocationChanged(location);
      }

      MapFragment.setWaitingForLocation(this.outer, false);
      // only the first location update is needed
      MapFragment.getViewModel(this.outer).getLocation().removeObserver(this);
   }

   LocationObserver(MapFragment outer) {
      this.outer = outer;
   }
}
