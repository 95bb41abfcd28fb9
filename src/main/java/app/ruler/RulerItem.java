package app.ruler;

import app.common.ItemViewFactory;

// 尺, root in ruler item hierarchy
public abstract class RulerItem {
    /**
     * Unused private constructor; subclasses go through the public one.
     */
    private RulerItem() {
    }
    public RulerItem(ItemViewFactory itemContext) {

    }

    public abstract long getItemId();
}
