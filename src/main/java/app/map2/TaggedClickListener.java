/*
 * Routes a view click to one of six handlers, chosen by which constructor built the listener: the
 * map's location button, a chain node, a pin, a callback given a Chain, a callback given a Pin, or
 * the saved-pins import confirm. Each constructor sets type, owner and target together, so the
 * casts in onClick match whatever instance runs them. The fragment handlers also receive the
 * clicked view, while the Function1 callbacks receive only their item.
 */
package app.map2;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.Pin;
import app.pins.PinViewHolder;
import app.pins.PlaceViewHolder;
import app.pins.SavedPinsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Type comes from the constructor: 0 fragment with location button, 1 chain node, 2 pin, 3 Function1
 * with Chain, 4 Function1 with Pin, 5 saved-pins confirm; owner and target are cast to match.
 */
public final class TaggedClickListener implements View.OnClickListener {
   // selects which handler this listener runs
   public final int type;
   /**
    * The fragment or callback that handles the click; it is set once in the constructor.
    */
   public final Object owner;
   /**
    * The item or widget the handler acts on, such as a button, node, pin, chain or text field; it
    * is set once together with owner.
    */
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         MapFragment fragment = (MapFragment)this.owner;
         FloatingActionButton button = (FloatingActionButton)this.target;
         Intrinsics.checkNotNull(fragment, "this$0");
         Intrinsics.checkNotNull(button, "$this_apply");
         // Moves the map to the user's location, then gives the button key-press haptic feedback;
         // FLAG_IGNORE_GLOBAL_SETTING makes it vibrate even when haptic feedback is turned off in
         // system settings.
         MapFragment.showMyLocation(fragment, null, 1);
         button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
         break;
      case 1:
         MapFragment.onChainNodeClick((MapFragment)this.owner, (ChainNode)this.target, view);
         break;
      case 2:
         MapFragment.onPinClick((MapFragment)this.owner, (Pin)this.target, view);
         break;
      case 3:
         Function1 onItemClick = (Function1)this.owner;
         Chain chain = (Chain)this.target;
         Intrinsics.checkNotNull(onItemClick, "$onItemClick");
         Intrinsics.checkNotNull(chain, "$chain");
         // The Function1's return value is ignored here, unlike the long-click variant, because a
         // plain click has no consumed result.
         onItemClick.invoke(chain);
         break;
      case 4:
         // The onItemClick variable declared in case 3 is reused here, because all cases of a
         // switch share one scope.
         onItemClick = (Function1)this.owner;
         Pin pin = (Pin)this.target;
         Intrinsics.checkNotNull(onItemClick, "$onItemClick");
         Intrinsics.checkNotNull(pin, "$pin");
         onItemClick.invoke(pin);
         break;
      // Only the SavedPinsFragment constructor sets type 5, so the default branch covers it and
      // hands the text field to the import handler.
      default:
         SavedPinsFragment.onImportCodeClicked((SavedPinsFragment)this.owner, (TextInputEditText)this.target, view);
      }

   }

   public TaggedClickListener(MapFragment fragment, ChainNode node) {
      this.type = 1;
      this.owner = fragment;
      this.target = node;
   }

   public TaggedClickListener(MapFragment fragment, Pin pin) {
      this.type = 2;
      this.owner = fragment;
      this.target = pin;
   }

   public TaggedClickListener(MapFragment fragment, FloatingActionButton button) {
      this.type = 0;
      this.owner = fragment;
      this.target = button;
   }

   public TaggedClickListener(SavedPinsFragment fragment, TextInputEditText input) {
      this.type = 5;
      this.owner = fragment;
      this.target = input;
   }

   public TaggedClickListener(Function1 onItemClick, Chain chain) {
      this.type = 3;
      this.owner = onItemClick;
      this.target = chain;
   }

   public TaggedClickListener(Function1 onItemClick, Pin pin) {
      this.type = 4;
      this.owner = onItemClick;
      this.target = pin;
   }
}
