/*
 * Fills a pin card from a PinWrapper. The pin's colour index picks the icon and also the tint of
 * the name and the stroke. The grid text comes from the supplied formatter, and the selection
 * position shows as a 1-based badge over a shade. Clicks and long clicks pass the pin to the given
 * callbacks.
 */
package app.pins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import GalbeDex.ColorPalette;
import app.map2.ChainLongClickListener;
import app.map2.TaggedClickListener;
import app.pin.Pin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import world.history.maap.R;

/** A pin's card in the saved list: name, group, coordinates, and its place in the selection. */
public final class PinViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_VIEW_TYPE = 1;

    public PinViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(PinWrapper item, Function1 onItemClick, Function1 onItemLongClick, Function2 formatGrids) {
        Pin pin = item.getPin();
        // The colour index must be within both palette arrays, because nothing here wraps it.
        int color = ContextCompat.getColor(itemView.getContext(),
                ColorPalette.INSTANCE.getChainColors()[pin.getColor()]);
        ((ImageView) itemView.findViewById(R.id.pin_icon)).setImageResource(ColorPalette.INSTANCE.getPinColors()[pin.getColor()]);
        TextView name = itemView.findViewById(R.id.pin_name);
        name.setText(pin.getLabel());
        name.setTextColor(color);
        ((TextView) itemView.findViewById(R.id.pin_grids)).setText(
                (String) formatGrids.invoke(pin.getLatitude(), pin.getLongitude()));
        TextView group = itemView.findViewById(R.id.pin_group);
        group.setText(pin.getGroup());
        // An empty group collapses the line with GONE, so it takes no space.
        group.setVisibility(pin.getGroup().isEmpty() ? View.GONE : View.VISIBLE);
        MaterialCardView card = (MaterialCardView) itemView;
        card.setStrokeColor(color);
        card.setOnClickListener(new TaggedClickListener(onItemClick, pin));
        card.setOnLongClickListener(new ChainLongClickListener(onItemLongClick, pin));
        TextView index = itemView.findViewById(R.id.pin_selected_index);
        boolean selected = item.getSelectionIndex() >= 0;
        // INVISIBLE keeps the badge's space, so unselected cards keep the same layout.
        index.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Example: selection position 0 shows "1". Unselected items get "0", but the badge is
        // hidden.
        index.setText(String.valueOf(item.getSelectionIndex() + 1));
        itemView.findViewById(R.id.pin_selection_shade).setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
