/*
 * ArrayAdapter that keeps its own reference to the item list and always returns one ItemFilter
 * built around this adapter.
 */
package world.history.maap;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PinFilterAdapter extends ArrayAdapter {

    private final ItemFilter filter;

    private final List items;

    public PinFilterAdapter(Context context, int i, List list) {
        super(context, i, list);
        // These checks run after super has already received the arguments, so a null still reaches
        // the base constructor first.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        // Built once, so every getFilter call returns the same filter object.
        this.filter = new ItemFilter(this);
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }
}
