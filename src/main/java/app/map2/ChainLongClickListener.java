package app.map2;

import android.view.View;
import android.widget.Button;

import app.pin.Chain;
import app.pin.Pin;
import app.pins.PinViewHolder;
import app.pins.PlaceViewHolder;
import kotlin.jvm.internal.Intrinsics;
import support.markers.Applier;

/**
 * Pairs an owner with a target; type 0 is a fragment with a button, type 1 an Applier with a
 * Chain, type 2 an Applier with a Pin.
 */
public final class ChainLongClickListener implements View.OnLongClickListener {
   // selects which handler this listener runs
   public final int type;
   public final Object owner;
   public final Object target;

   @Override
   public final boolean onLongClick(View view) {
      boolean result;
      switch(this.type) {
      case 0:
         MapFragment.onAddPointLongClick((MapFragment)this.owner, (Button)this.target, view);
         result = true;
         break;
      case 1:
         Applier onItemLongClick = (Applier)this.owner;
         Chain chain = (Chain)this.target;
         Intrinsics.checkNotNull(onItemLongClick, "$onItemLongClick");
         Intrinsics.checkNotNull(chain, "$chain");
         // The Applier must return a Boolean; the unboxing cast throws if it returns null or
         // another type, and the value says whether the long click was consumed.
         result = (Boolean)onItemLongClick.apply(chain);
         break;
      // Only the Pin constructor sets type 2, so owner and target here are an Applier and a Pin.
      default:
         onItemLongClick = (Applier)this.owner;
         Pin pin = (Pin)this.target;
         Intrinsics.checkNotNull(onItemLongClick, "$onItemLongClick");
         Intrinsics.checkNotNull(pin, "$pin");
         result = (Boolean)onItemLongClick.apply(pin);
      }

      return result;
   }

   public ChainLongClickListener(MapFragment fragment, Button button) {
      this.type = 0;
      this.owner = fragment;
      this.target = button;
   }

   public ChainLongClickListener(Applier onItemLongClick, Chain chain) {
      this.type = 1;
      this.owner = onItemLongClick;
      this.target = chain;
   }

   public ChainLongClickListener(Applier onItemLongClick, Pin pin) {
      this.type = 2;
      this.owner = onItemLongClick;
      this.target = pin;
   }
}
