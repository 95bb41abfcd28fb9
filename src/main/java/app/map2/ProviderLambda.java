/*
 * Zero-argument function with two shared instances: DOUBLE_INSTANCE returns
 * DoubleEvaluator.INSTANCE and EMPTY_INSTANCE returns Unit, as chosen by kind in invoke.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the {@link DoubleEvaluator} (kind 0) or {@code Unit} (other kinds).
 */
final class ProviderLambda extends Lambda implements Function0 {
    public static final ProviderLambda DOUBLE_INSTANCE = new ProviderLambda(0);
    public static final ProviderLambda EMPTY_INSTANCE = new ProviderLambda(1);

    public final int kind;

    public ProviderLambda(int type) {
        super(0);
        this.kind = type;
        // Both branches return at once, so kind alone drives invoke, and any kind other than 0
        // yields Unit.
        switch (type) {
            case 0: return;
            default: return;
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return DoubleEvaluator.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }

}
