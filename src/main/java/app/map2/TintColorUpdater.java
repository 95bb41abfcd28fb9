/*
 * Receives a color through Kotlin's Function1 and applies it to views of a MapFragment binding,
 * with the variant chosen at construction deciding which views. invoke unboxes the argument, hands
 * it to applyColor and returns Unit. Each target view is reached through a fresh
 * MapFragment.bindingOf call, and a null binding throws UninitializedPropertyAccessException. The
 * updater must therefore run only while the fragment's binding is set.
 */
package app.map2;

import android.content.res.ColorStateList;

import kotlin.Unit;
import app.map.MapFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class covering several color targets; variant picks which views of the fragment's
 * binding receive the color.
 */
final class TintColorUpdater extends Lambda implements Function1 {

    /**
     * Every variant stores the same fragment.
     */
    final MapFragment fragment;
    public final int variant;

    public TintColorUpdater(MapFragment mapFragment, int i) {
        // Declares arity 1 to Lambda, matching Function1.
        super(1);
        this.variant = i;
        // Each branch assigns the same field, so the variant alone changes behaviour; 0 and any
        // value outside 1 to 7 take the default branch.
        switch (i) {
            case 1:
                this.fragment = mapFragment;
                break;
            case 2:
                this.fragment = mapFragment;
                break;
            case 3:
                this.fragment = mapFragment;
                break;
            case 4:
                this.fragment = mapFragment;
                break;
            case 5:
                this.fragment = mapFragment;
                break;
            case 6:
                this.fragment = mapFragment;
                break;
            case 7:
                this.fragment = mapFragment;
                break;
            default:
                this.fragment = mapFragment;
                break;
        }
    }


    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Number or the cast throws ClassCastException; an Integer color is
        // reduced to its int value.
        applyColor(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // variant 값에 따라 바인딩의 뷰들에 색을 적용한다.
    public final void applyColor(int color) {
        // Variants 0 and 3 act alike (location button background and compass foreground), as do 1
        // and 4 (compass background) and 2 and 5 (compass image). Variant 6 tints the chain FAB,
        // and any other value sets the distance text and the route and area icons.
        switch (this.variant) {
            case 0:
                // A single ColorStateList is shared by both views.
                ColorStateList tint = ColorStateList.valueOf(color);
                Intrinsics.checkNotNullExpressionValue(tint, "valueOf(color)");
                // The binding is read again before each view, so the null check repeats.
                MapFragmentBinding binding = MapFragment.bindingOf(this.fragment);
                if (binding == null) {
                    // This helper throws, so nothing after it in the branch runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mapLocationButton.setBackgroundTintList(tint);
                MapFragmentBinding binding2 = MapFragment.bindingOf(this.fragment);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.mapCompass.setForegroundTintList(tint);
                return;
            case 1:
                MapFragmentBinding binding3 = MapFragment.bindingOf(this.fragment);
                if (binding3 != null) {
                    // Each call builds a new ColorStateList from the raw color.
                    binding3.mapCompass.setBackgroundTintList(ColorStateList.valueOf(color));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MapFragmentBinding binding4 = MapFragment.bindingOf(this.fragment);
                if (binding4 != null) {
                    binding4.mapCompassImg.setImageTintList(ColorStateList.valueOf(color));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ColorStateList tint2 = ColorStateList.valueOf(color);
                Intrinsics.checkNotNullExpressionValue(tint2, "valueOf(color)");
                MapFragmentBinding binding5 = MapFragment.bindingOf(this.fragment);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.mapLocationButton.setBackgroundTintList(tint2);
                MapFragmentBinding binding6 = MapFragment.bindingOf(this.fragment);
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.mapCompass.setForegroundTintList(tint2);
                return;
            case 4:
                MapFragmentBinding binding7 = MapFragment.bindingOf(this.fragment);
                if (binding7 != null) {
                    binding7.mapCompass.setBackgroundTintList(ColorStateList.valueOf(color));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                MapFragmentBinding binding8 = MapFragment.bindingOf(this.fragment);
                if (binding8 != null) {
                    binding8.mapCompassImg.setImageTintList(ColorStateList.valueOf(color));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                MapFragmentBinding binding9 = MapFragment.bindingOf(this.fragment);
                if (binding9 != null) {
                    binding9.mapChainFab.setBackgroundTintList(ColorStateList.valueOf(color));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MapFragmentBinding binding10 = MapFragment.bindingOf(this.fragment);
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stores the color as an Integer tag so it can be read back from the view later,
                // then sets it as the text color.
                binding10.mapCurrentDistance.setTag(Integer.valueOf(color));
                MapFragmentBinding binding11 = MapFragment.bindingOf(this.fragment);
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.mapCurrentDistance.setTextColor(color);
                // One tint is shared by routeIcon and areaIcon.
                ColorStateList tint3 = ColorStateList.valueOf(color);
                Intrinsics.checkNotNullExpressionValue(tint3, "valueOf(it)");
                MapFragmentBinding binding12 = MapFragment.bindingOf(this.fragment);
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.routeIcon.setImageTintList(tint3);
                MapFragmentBinding binding13 = MapFragment.bindingOf(this.fragment);
                // If the binding is null at this final step, the earlier views keep the new color
                // while areaIcon does not.
                if (binding13 != null) {
                    binding13.areaIcon.setImageTintList(tint3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
