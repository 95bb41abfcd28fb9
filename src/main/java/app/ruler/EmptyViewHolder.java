package app.ruler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.map.RulerEmptyItemBinding;

public final class EmptyViewHolder extends RecyclerView.ViewHolder
{
    /**
     * A single ColorIndex of 0, created once when the class loads and shared by every user.
     */
    public static final ColorIndex DEFAULT = new ColorIndex(0);

    /**
     * Only the binding root is passed to the superclass; the marker is ignored.
     */
    public EmptyViewHolder(RulerEmptyItemBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
    }
}
