/*
 * Filter for PinFilterAdapter. It returns the adapter's current items with their size and, when
 * results are published, asks the adapter to redraw.
 */
package world.history.maap;

import android.widget.Filter;

import kotlin.jvm.internal.Intrinsics;

final class ItemFilter extends Filter {
    final PinFilterAdapter this$0;

    // The query is ignored: the adapter's full item list is always published.
    @Override // android.widget.Filter
    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        filterResults.values = this.this$0.getItems();
        filterResults.count = this.this$0.getItems().size();
        return filterResults;
    }

    @Override // android.widget.Filter
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The FilterResults object is not applied here. The adapter redraws from its own item
        // list, so publishing only triggers notifyDataSetChanged.
        this.this$0.notifyDataSetChanged();
    }

    public ItemFilter(PinFilterAdapter pinFilterAdapter) {
        super();
        // Throws on a null adapter before the field is assigned.
        Intrinsics.checkNotNullParameter(pinFilterAdapter, "this$0");
        this.this$0 = pinFilterAdapter;
    }
}
