package app.map2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor marker argument is not kept.
 */
public final class ParamHolder {
    /**
     * The argument is accepted but never stored.
     */
    public ParamHolder(DefaultConstructorMarker marker) {}
}
