/*
 * DiffUtil callback for the pins list. It treats two entries as the same item when they are equal
 * by equals. It treats their contents as unchanged when their stable ids match.
 */
package app.pins;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldEntry = (ListItem) oldItem;
        ListItem newEntry = (ListItem) newItem;
        Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
        Intrinsics.checkNotNullParameter(newEntry, "newItem");
        // For ChainWrapper entries, equals needs both the same chain and the same selection index.
        return Intrinsics.areEqual(oldEntry, newEntry);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItem oldEntry = (ListItem) oldItem;
        ListItem newEntry = (ListItem) newItem;
        Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
        Intrinsics.checkNotNullParameter(newEntry, "newItem");
        // Compares only stable ids. For ChainWrapper this is the negated chain id, so a change in
        // selection index alone does not change it.
        return oldEntry.getStableId() == newEntry.getStableId();
    }
}
