/*
 * Holds one header row and writes a HeaderItem's title into it.
 */
package app.pins;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.map.ViewPair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final ViewPair binding;

    public HeaderViewHolder(ViewPair viewPair, DefaultConstructorMarker marker) {
        // The row's root view is the primary text view, but bind writes into the secondary view.
        super(viewPair.getPrimaryTextView());
        binding = viewPair;
    }

    public final void bind(HeaderItem headerItem) {
        // A null item fails here with a NullPointerException naming "item".
        Objects.requireNonNull(headerItem, "item");
        String headerName = headerItem.getHeaderName();
        ((TextView)binding.secondary).setText(headerName);
    }
}
