package support.markers;

import kotlin.jvm.functions.Function0;

/** Function0 under the name the app's lambdas implement: getValue() is what invoke() returns. */
public interface ValueHolder<T> extends Function0<T> {
    T getValue();

    @Override
    default T invoke() {
        return getValue();
    }
}
