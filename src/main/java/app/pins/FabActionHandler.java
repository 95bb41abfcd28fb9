/*
 * Serves as one Kotlin one-argument function for five different callbacks of the saved-pins
 * screen, selected by actionType. Index 0 moves the floating action button vertically. Indexes 1
 * and 3 forward taps on a pin or chain, and 2 and any other index forward long presses, into
 * static SavedPinsFragment handlers. Tap branches return Unit, while long-press branches return
 * Boolean.TRUE.
 */
package app.pins;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.Objects;

import app.map.MainScreenBinding;
import app.pin.Chain;
import app.pin.Pin;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Handles the FAB offset and pin/chain clicks, selected by actionType.
final class FabActionHandler extends Lambda implements Function1 {
    public final int actionType;
    final SavedPinsFragment owner;

    public FabActionHandler(SavedPinsFragment savedPinsFragment, int i) {
        super(1);
        actionType = i;
        owner = savedPinsFragment;
    }

    @Override
    public Object invoke(Object p0) {
        // The argument type depends on the branch: a Number for 0, a Pin for 1 and 2, and a Chain
        // for 3 and above. Negative indexes also take the default branch.
        switch (actionType) {
            case 0:
                {
                    float value = ((Number) p0).floatValue();
                    MainScreenBinding binding = SavedPinsFragment.getBindingOf(owner);
                    // A fragment whose binding is not yet set fails with Kotlin's
                    // uninitialized-property exception rather than a plain null dereference.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FabSpeedDial) binding.fab).setTranslationY(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Pin pin = (Pin) p0;
                    Objects.requireNonNull(pin, "pin");
                    SavedPinsFragment.onItemClick(owner, pin);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Pin pin = (Pin) p0;
                    Objects.requireNonNull(pin, "pin");
                    SavedPinsFragment.onItemLongPressDeselect(owner, pin);
                    // Returning TRUE tells the caller the long press was consumed.
                    return Boolean.TRUE;
                }
            case 3:
                {
                    Chain chain = (Chain) p0;
                    Objects.requireNonNull(chain, "chain");
                    SavedPinsFragment.onItemClick(owner, chain);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Chain chain = (Chain) p0;
                    Objects.requireNonNull(chain, "chain");
                    SavedPinsFragment.onItemLongPressSelect(owner, chain);
                    return Boolean.TRUE;
                }
        }
    }
}
