/*
 * Builds the saved list from pins and chains. update wraps each item with its selection position
 * and sorts by name, by group, or by the absolute stable id. When sorting by group, it inserts a
 * header before each new group, then submits the result for diffing. Binding sends each row to a
 * pin card, a chain card or a full-width header, according to its view type.
 */
package app.pins;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.map.PinChainItemBinding;
import app.map.ViewPair;
import app.pin.Chain;
import app.pin.Pin;
import app.settings.CoordinateSystem;
import app.settings.ItemKind;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import world.history.maap.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** The saved list: pins and chains sorted by time, name or group, with a header per group. */
public final class PinAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    /**
     * Header rows get this type, while pin and chain rows take theirs from their view holder
     * classes.
     */
    private static final int HEADER_VIEW_TYPE = 2;
    private final Function1 onPinClick;
    private final Function1 onPinLongClick;
    private final Function1 onChainClick;
    private final Function1 onChainLongClick;
    private final Function2 formatGrids;
    private CoordinateSystem coordinateSystem;

    public PinAdapter(Function1 onPinClick, Function1 onPinLongClick, Function1 onChainClick, Function1 onChainLongClick,
            CoordinateSystem coordinateSystem, Function2 formatGrids, Resources resources) {
        super(new ItemDiffCallback());
        this.onPinClick = onPinClick;
        this.onPinLongClick = onPinLongClick;
        this.onChainClick = onChainClick;
        this.onChainLongClick = onChainLongClick;
        this.coordinateSystem = coordinateSystem;
        this.formatGrids = formatGrids;
    }

    public void setCoordinateSystem(CoordinateSystem coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    /** Sorts and shows the items; a selected item carries its place in selectedIds (pins +id, chains -id). */
    public void update(List<Pin> pins, List<Chain> chains, ItemKind sortBy, boolean ascending, List<Long> selectedIds) {
        List<ListItem> items = new ArrayList<>();
        if (pins != null) {
            for (Pin pin : pins) {
                // indexOf gives the 0-based position in the selection, or -1 when the pin is not
                // selected.
                items.add(new PinWrapper(pin, selectedIds.indexOf(pin.getPinId())));
            }
        }
        if (chains != null) {
            for (Chain chain : chains) {
                // Chains are looked up by negated id, so a chain and a pin that share an id never
                // match each other's selection.
                items.add(new ChainWrapper(chain, selectedIds.indexOf(-chain.getChainId())));
            }
        }
        // Lower-casing with the root locale makes "apple" and "Banana" sort as a then b, whatever
        // the device language.
        Comparator<ListItem> byName = Comparator.comparing(item -> label(item).toLowerCase(Locale.ROOT));
        // Compares the size of each stable id and ignores its sign.
        Comparator<ListItem> byTime = Comparator.comparingLong(item -> Math.abs(item.getStableId()));
        // GROUP compares group names first and breaks ties by name. Any other sort kind falls
        // through to the stable id order.
        Comparator<ListItem> order = sortBy == ItemKind.NAME ? byName : sortBy == ItemKind.GROUP
                ? Comparator.comparing((ListItem item) -> group(item).toLowerCase(Locale.ROOT)).thenComparing(byName) : byTime;
        // Groups and the names in them stay A to Z: the group sort reads no direction.
        Collections.sort(items, ascending || sortBy == ItemKind.GROUP ? order : order.reversed());
        // Sorting has already put each group's items together, so a header is added whenever an
        // item's group differs from the previous item's.
        if (sortBy == ItemKind.GROUP) {
            List<ListItem> grouped = new ArrayList<>();
            // Starting from null means the first item always opens a header, even one with an
            // empty group. Example: groups "", "A", "A", "B" give header "", one item, header "A",
            // two items, header "B", one item.
            String current = null;
            for (ListItem item : items) {
                if (!group(item).equals(current)) {
                    current = group(item);
                    grouped.add(new HeaderItem(current));
                }
                grouped.add(item);
            }
            items = grouped;
        }
        // submitList diffs against the list on screen with ItemDiffCallback, off the main thread,
        // and animates the changes.
        submitList(items);
    }

    private static String label(ListItem item) {
        // Any item that is not a pin is treated as a chain, so headers must never reach this cast.
        return item instanceof PinWrapper ? ((PinWrapper) item).getPin().getLabel() : ((ChainWrapper) item).getChain().getLabel();
    }

    private static String group(ListItem item) {
        return item instanceof PinWrapper ? ((PinWrapper) item).getPin().getGroup() : ((ChainWrapper) item).getChain().getGroup();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);
        return item instanceof PinWrapper ? PinViewHolder.ITEM_VIEW_TYPE
                : item instanceof ChainWrapper ? PlaceViewHolder.ITEM_VIEW_TYPE : HEADER_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == PinViewHolder.ITEM_VIEW_TYPE) {
            return new PinViewHolder(inflater.inflate(R.layout.pin_list_pin_item, parent, false));
        }
        if (viewType == PlaceViewHolder.ITEM_VIEW_TYPE) {
            return new PlaceViewHolder(PinChainItemBinding.inflate(inflater, parent, false), null);
        }
        TextView header = (TextView) inflater.inflate(R.layout.pin_list_header_item, parent, false);
        return new HeaderViewHolder(new ViewPair(header, header), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = getItem(position);
        if (holder instanceof PinViewHolder) {
            ((PinViewHolder) holder).bind((PinWrapper) item, onPinClick, onPinLongClick, formatGrids);
        } else if (holder instanceof PlaceViewHolder) {
            ((PlaceViewHolder) holder).bind((ChainWrapper) item, onChainClick, onChainLongClick);
        } else {
            // Full span stretches the header across every column of the staggered grid instead of
            // filling one cell.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            holder.itemView.setLayoutParams(params);
            ((HeaderViewHolder) holder).bind((HeaderItem) item);
        }
    }
}
