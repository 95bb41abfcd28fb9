/*
 * Zero-argument function whose every call returns the shared LatLngEvaluator.instance; the class
 * keeps one static INSTANCE.
 */
package app.map2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared {@link LatLngEvaluator}.
 */
final class EmptySupplier extends Lambda implements Function0 {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    /**
     * Arity 0 matches Function0.
     */
    EmptySupplier() { super(0); }

    @Override
    public Object invoke() {
        return LatLngEvaluator.instance;
    }
}
