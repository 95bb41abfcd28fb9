package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks under the name this package's callers import. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(double first, double second) {
        return Double.compare(first, second) == 0;
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
