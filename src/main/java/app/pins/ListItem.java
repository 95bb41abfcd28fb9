package app.pins;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListItem {
    private final long stableId;

    public ListItem(long stableId, DefaultConstructorMarker marker) {
        // The constructor marker is accepted but not stored.
        this.stableId = stableId;
    }

    public final long getStableId() {
        return stableId;
    }
}
