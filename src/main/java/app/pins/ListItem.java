package app.pins;

import base.ItemViewFactory;

public abstract class ListItem {
    private final long stableId;

    public ListItem(long stableId, ItemViewFactory itemViewFactory) {
        // The view factory argument is accepted but not stored.
        this.stableId = stableId;
    }

    public final long getStableId() {
        return stableId;
    }
}
