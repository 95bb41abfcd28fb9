package app.pins;

import androidx.recyclerview.widget.DiffUtil;
import runtime.Preconditions;

/**
 * Item identity and content are judged by different rules here.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem oldEntry = (ListItem) oldItem;
        ListItem newEntry = (ListItem) newItem;
        Preconditions.checkNotNullParameter(oldEntry, "oldItem");
        Preconditions.checkNotNullParameter(newEntry, "newItem");
        return Preconditions.areEqual(oldEntry, newEntry);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItem oldEntry = (ListItem) oldItem;
        ListItem newEntry = (ListItem) newItem;
        Preconditions.checkNotNullParameter(oldEntry, "oldItem");
        Preconditions.checkNotNullParameter(newEntry, "newItem");
        return oldEntry.getStableId() == newEntry.getStableId();
    }
}
