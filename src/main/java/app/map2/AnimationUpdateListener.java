/*
 * Relays each animator frame to a static MapFollowController callback picked by mode: 0 goes to
 * onLatLngAnimated, any other value goes to onAccuracyAnimated.
 */
package app.map2;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final MapFollowController owner;
    public final int mode;

    public AnimationUpdateListener(MapFollowController owner, int mode) {
        this.mode = mode;
        // Both branches store the same owner, so mode only matters in onAnimationUpdate.
        switch (mode) {
            case 0: this.owner = owner; break;
            default: this.owner = owner; break;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: MapFollowController.onLatLngAnimated(owner, animator); break;
            default: MapFollowController.onAccuracyAnimated(owner, animator); break;
        }
    }

}
