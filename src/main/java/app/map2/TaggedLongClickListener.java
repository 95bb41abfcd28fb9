/*
 * Handles long clicks in two ways: for a MapFragment owner, it runs the location, zoom-in or
 * zoom-out handler picked by the type passed in; for a View owner, it turns the long click into a
 * click on that view.
 */
package app.map2;

import android.view.View;

import world.history.maap.MainActivity;

public final class TaggedLongClickListener implements View.OnLongClickListener {
   // selects which handler this listener runs
   public final int type;
   public final Object owner;

   @Override
   public final boolean onLongClick(View view) {
      boolean result;
      switch(this.type) {
      case 0:
         MapFragment.onLocationLongClick((MapFragment)this.owner, view);
         result = true;
         break;
      case 1:
         MapFragment.onZoomInLongClick((MapFragment)this.owner, view);
         result = true;
         break;
      case 2:
         MapFragment.onZoomOutLongClick((MapFragment)this.owner, view);
         result = true;
         break;
      default:
         // The owner view receives the click, not the view that was pressed. The result is true
         // only if that view had a click listener to call.
         view = (View)this.owner;
         result = view.callOnClick();
      }

      return result;
   }

   public TaggedLongClickListener(MapFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   public TaggedLongClickListener(View owner) {
      this.type = 3;
      this.owner = owner;
   }
}
