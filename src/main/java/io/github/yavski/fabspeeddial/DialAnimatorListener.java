package io.github.yavski.fabspeeddial;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Keeps the dial's isAnimating flag in step with one menu animation. A kind of 0 also empties the
 * menu layout at the end.
 */
class DialAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    final FabSpeedDial dial;

    public DialAnimatorListener(FabSpeedDial dial, final int n) {
        this.kind = n;
        this.dial = dial;
    }

    // Kind 0 also clears the menu items when the dial becomes idle
    public final int kind;

    // Marks the dial as no longer animating
    @Override
    public void onAnimationEnd(final View view) {
        switch (this.kind) {
            case 0:
                // The views are removed before the flag clears, so a click accepted afterwards
                // finds an empty menu layout.
                this.dial.menuItemsLayout.removeAllViews();
                this.dial.isAnimating = false;
                break;
            // Any kind other than 0 only resets the flag.
            default:
                this.dial.isAnimating = false;
                break;
        }
    }

    // Marks the dial as animating
    @Override
    public void onAnimationStart(final View view) {
        switch (this.kind) {
            case 0:
                this.dial.isAnimating = true;
                break;
            default:
                this.dial.isAnimating = true;
                break;
        }
    }
}
