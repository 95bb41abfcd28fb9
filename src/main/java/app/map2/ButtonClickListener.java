package app.map2;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a fragment button; type 0 forwards to onAddPointClick, and every other value
 * adds an unnamed point itself.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 forwards, any other value adds a point here.
     */
    public final int type;
    public final MapFragment fragment;
    public final Button button;


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MapFragment.onAddPointClick(this.fragment, this.button, view);
                return;
            default:
                MapFragment mapFragment = this.fragment;
                Button button = this.button;
                // Throws NullPointerException if the listener was built with a null fragment or
                // button. The type 0 branch does not check.
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                // Adds an unnamed point (the name argument is left to its default), then gives haptic
                // feedback on the same button.
                MapFragment.addChainPoint$default(mapFragment, null, 1);
                // FLAG_IGNORE_GLOBAL_SETTING gives feedback even when haptics are off in system
                // settings.
                button.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                return;
        }
    }

    /**
     * Argument order differs from field order; type comes last here.
     */
    public ButtonClickListener(MapFragment mapFragment, Button button, int type) {
        this.type = type;
        this.fragment = mapFragment;
        this.button = button;
    }
}
