package app.ruler;

import kotlin.jvm.internal.DefaultConstructorMarker;

// 尺, root in ruler item hierarchy
public abstract class RulerItem {
    /**
     * Unused private constructor; subclasses go through the public one.
     */
    private RulerItem() {
    }
    public RulerItem(DefaultConstructorMarker marker) {

    }

    public abstract long getItemId();
}
