/*
 * When the attached view leaves the window, this listener animates the fab's vertical translation
 * from its current value back to 0. It calls animateValue with a 150 ms duration,
 * accelerate-decelerate easing and a FabActionHandler built with the owning fragment and code 0.
 */
package app.pins;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import GalbeDex.AnimUtilsKt;
import io.github.yavski.fabspeeddial.FabSpeedDial;
import app.map.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FabDetachListener implements View.OnAttachStateChangeListener {

    final SavedPinsFragment fragment;

    FabDetachListener(SavedPinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        MainScreenBinding binding = SavedPinsFragment.getBindingOf(this.fragment);
        // A null binding means the fragment's binding property was never set, so this throws the
        // uninitialized-property error; the following throw is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Float translationY = ((FabSpeedDial) binding.fab).getTranslationY();
        Float valueOf = Float.valueOf(0.0f);
        FabActionHandler labeled = new FabActionHandler(this.fragment, 0);
        AnimUtilsKt.animateValue(translationY, valueOf, 150L,
                new AccelerateDecelerateInterpolator(), labeled);
    }
}
