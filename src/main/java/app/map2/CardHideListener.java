package app.map2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Makes the card invisible when its animation ends and reports the
 * hidden state to the controller.
 */
public final class CardHideListener extends AnimatorListenerAdapter {

    final MaterialCardView card;
    final MapController owner;
    public final int mode;

    public CardHideListener(MaterialCardView card, MapController owner, int mode) {
        this.mode = mode;
        // Both branches store the same fields; mode only matters later, in onAnimationEnd.
        switch (mode) {
            case 0:
                this.card = card;
                this.owner = owner;
                break;
            default:
                this.card = card;
                this.owner = owner;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Mode 0 hides the checkpoint card; every other mode hides the polyline controls, so
        // only 0 and non-zero are distinguished.
        switch (mode) {
            case 0:
                super.onAnimationEnd(animator);
                // The view is set invisible before the flag is cleared, so the controller never
                // sees "not shown" while the card is still visible.
                card.setVisibility(View.INVISIBLE);
                MapController.setCheckpointCardShown(owner, false);
                break;
            default:
                super.onAnimationEnd(animator);
                card.setVisibility(View.INVISIBLE);
                MapController.setPolylineControlsShown(owner, false);
                break;
        }
    }
}
