/*
 * Toggles a FabSpeedDial's menu on each click, closing it when open and opening it when closed,
 * and ignores clicks while the dial is animating.
 */
package io.github.yavski.fabspeeddial;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final FabSpeedDial dial;

    FabClickListener(final FabSpeedDial dial) {
        this.dial = dial;
    }

    @Override
    public void onClick(final View view) {
        final FabSpeedDial dial = this.dial;
        if (!dial.isAnimating) {
            if (dial.isMenuOpen()) {
                dial.closeMenu();
            } else {
                dial.openMenu();
            }
        }
    }
}
