package app.map2;

import app.support.ItemViewFactory;

/**
 * The factory argument is not kept.
 */
public final class ParamHolder {
    /**
     * The argument is accepted but never stored.
     */
    public ParamHolder(ItemViewFactory arg) {}
}
