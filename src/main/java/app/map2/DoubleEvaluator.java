/*
 * Interpolates linearly between two boxed Double animation values, and one shared instance serves
 * every animator.
 */
package app.map2;

import android.animation.TypeEvaluator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Linear {@link TypeEvaluator} over {@code Double} values.
 */
public final class DoubleEvaluator implements TypeEvaluator {

    public static final DoubleEvaluator INSTANCE = new DoubleEvaluator();

    private DoubleEvaluator() {}

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Double startBoxed = (Double) startValue;
        Double endBoxed = (Double) endValue;
        double start = startBoxed;
        double end = endBoxed;
        Intrinsics.checkNotNullExpressionValue(startBoxed, "startValue");
        // Example: start 2.0, end 6.0 and fraction 0.25 give 4.0 * 0.25 + 2.0 = 3.0; fractions
        // outside 0 to 1 extrapolate past the ends.
        return (end - start) * fraction + start;
    }
}
