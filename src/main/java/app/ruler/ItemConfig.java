package app.ruler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.map.RulerEmptyItemBinding;

public final class ItemConfig extends RecyclerView.ViewHolder
{
    public static final ColorIndex DEFAULT = new ColorIndex(0);

    /**
     * Only the binding root is passed to the superclass; context is ignored.
     */
    public ItemConfig(RulerEmptyItemBinding binding, DefaultConstructorMarker context) {
        super(binding.getRoot());
    }
}
