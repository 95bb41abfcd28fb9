/*
 * A one-argument Kotlin lambda that takes a colour number and paints a creator sheet's root
 * background, its save button text and the activity's navigation bar. The kind set by the
 * constructor decides whether the owner is cast to ChainCreatorSheet or to PinCreatorSheet. invoke
 * unboxes the argument, calls applyColor and returns Unit.
 */
package app.ui;

import kotlin.Unit;

import android.app.Activity;
import android.view.Window;

import app.map.PinCreatorSheetBinding;
import app.map.SheetChainCreatorBinding;
import kotlin.jvm.functions.Function1;

// Applies a picked color to the sheet's root, its save button and the navigation bar.
final class ColorUpdater extends kotlin.jvm.internal.Lambda implements Function1 {

    // 0 for the chain creator sheet, 1 for the pin creator sheet.
    public final int kind;
    /**
     * Held as Object and cast in each branch; the cast matches kind only because each constructor
     * sets both fields together.
     */
    final Object owner;

    public ColorUpdater(ChainCreatorSheet chainCreatorSheet) {
        // The 1 passed to the superclass is the lambda's arity.
        super(1);
        kind = 0;
        owner = chainCreatorSheet;
    }

    public ColorUpdater(PinCreatorSheet pinCreatorSheet) {
        super(1);
        kind = 1;
        owner = pinCreatorSheet;
    }

    public final void applyColor(int color) {
        Window window;
        SheetChainCreatorBinding binding;
        PinCreatorSheetBinding pinBinding;

        // Starts as null so the navigation bar is left unchanged when the fragment has no activity
        // or window.
        window = null;
        switch (kind) {
            case 0:
                // A null binding raises Kotlin's uninitialized-property exception naming
                // "binding"; that call always throws, so the throw null after it is never reached.
                binding = ChainCreatorSheet.accessBinding(((ChainCreatorSheet) owner));
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.getRoot().setBackgroundColor(color);

                binding = ChainCreatorSheet.accessBinding(((ChainCreatorSheet) owner));
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.saveButton.setTextColor(color);

                Activity activity = ((ChainCreatorSheet) owner).getActivity();
                if (activity != null) window = activity.getWindow();
                if (window != null) window.setNavigationBarColor(color);
                break;
            // Any kind other than 0 is handled as the pin creator sheet, whose save button is
            // newChainSave.
            default:
                pinBinding = PinCreatorSheet.accessBinding(((PinCreatorSheet) owner));
                if (pinBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinBinding.getRoot().setBackgroundColor(color);

                pinBinding = PinCreatorSheet.accessBinding(((PinCreatorSheet) owner));
                if (pinBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinBinding.newChainSave.setTextColor(color);

                Activity activity2 = ((PinCreatorSheet) owner).getActivity();
                if (activity2 != null) window = activity2.getWindow();
                if (window != null) window.setNavigationBarColor(color);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number, such as a boxed Integer colour; any other type fails the
        // cast with ClassCastException.
        applyColor(((Number) obj).intValue());
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
