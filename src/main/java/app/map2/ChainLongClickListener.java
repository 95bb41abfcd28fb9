package app.map2;

import android.view.View;
import android.widget.Button;

import app.pin.Chain;
import app.pin.Pin;
import app.pins.PinViewHolder;
import app.pins.PlaceViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Pairs an owner with a target; type 0 is a fragment with a button, type 1 a Function1 with a
 * Chain, type 2 a Function1 with a Pin.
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
         Function1 onItemLongClick = (Function1)this.owner;
         Chain chain = (Chain)this.target;
         Intrinsics.checkNotNull(onItemLongClick, "$onItemLongClick");
         Intrinsics.checkNotNull(chain, "$chain");
         // The Function1 must return a Boolean; the unboxing cast throws if it returns null or
         // another type, and the value says whether the long click was consumed.
         result = (Boolean)onItemLongClick.invoke(chain);
         break;
      // Only the Pin constructor sets type 2, so owner and target here are a Function1 and a Pin.
      default:
         onItemLongClick = (Function1)this.owner;
         Pin pin = (Pin)this.target;
         Intrinsics.checkNotNull(onItemLongClick, "$onItemLongClick");
         Intrinsics.checkNotNull(pin, "$pin");
         result = (Boolean)onItemLongClick.invoke(pin);
      }

      return result;
   }

   public ChainLongClickListener(MapFragment fragment, Button button) {
      this.type = 0;
      this.owner = fragment;
      this.target = button;
   }

   public ChainLongClickListener(Function1 onItemLongClick, Chain chain) {
      this.type = 1;
      this.owner = onItemLongClick;
      this.target = chain;
   }

   public ChainLongClickListener(Function1 onItemLongClick, Pin pin) {
      this.type = 2;
      this.owner = onItemLongClick;
      this.target = pin;
   }
}
