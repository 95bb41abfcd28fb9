package app.map2;

import app.pin.Labeled;

public final class ClickHandlerHolder {
   public final Object value;

   /**
    * Always returns true, marking the marker click as handled.
    */
   public boolean handleClick(Labeled marker) {
      MapFollowController.handleMarkerClick((MapFollowController)this.value, marker);
      return true;
   }

   /**
    * The int argument is ignored; value then holds a MapFragment, and handleClick would fail its
    * cast, so only the controller constructor suits handleClick.
    */
   public ClickHandlerHolder(MapFragment value, int value2) {
      this.value = value;
   }

   public ClickHandlerHolder(MapFollowController controller) {
      this.value = controller;
   }
}
