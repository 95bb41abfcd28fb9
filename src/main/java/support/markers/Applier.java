package support.markers;

import kotlin.jvm.functions.Function1;

/** Function1 under the name the app's callbacks implement: invoke(o) applies it. */
public interface Applier extends Function1 {
    Object apply(Object o);

    @Override
    default Object invoke(Object o) {
        return apply(o);
    }
}
