/*
 * Makes a layout invisible once its animation ends and tells MapController that the element is no
 * longer shown. The constructor overload fixes the mode: a LinearLayout leads to
 * setLiveMeasurementShown and a FrameLayout leads to setCompassShown. onAnimationEnd casts the
 * stored Object back according to that mode, sets it INVISIBLE and clears the matching flag.
 */
package app.map2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Makes the layout invisible when its animation ends and reports the
 * hidden state to the controller.
 */
public final class LayoutHideListener extends AnimatorListenerAdapter {

    /**
     * Stored as Object so that one field serves both overloads; the mode set by the chosen
     * constructor decides which cast in onAnimationEnd is valid.
     */
    final Object layout;
    final MapController owner;
    public final int mode;

    public LayoutHideListener(LinearLayout layout, MapController owner) {
        this.mode = 0;
        this.layout = layout;
        this.owner = owner;
    }

    public LayoutHideListener(FrameLayout layout, MapController owner) {
        this.mode = 1;
        this.layout = layout;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animator);
                ((LinearLayout) layout).setVisibility(View.INVISIBLE);
                MapController.setLiveMeasurementShown(owner, false);
                break;
            default:
                super.onAnimationEnd(animator);
                ((FrameLayout) layout).setVisibility(View.INVISIBLE);
                MapController.setCompassShown(owner, false);
                break;
        }
    }
}
