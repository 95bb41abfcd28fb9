/*
 * Routes item clicks from list views to PinCreatorSheet's static handlers, passing the owning
 * sheet and every click argument through unchanged. The kind chosen at construction picks which
 * handler runs.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0 is the colour list; any other value is the group list.
 */
public final class ItemClickAdapter implements AdapterView.OnItemClickListener {
    public final int kind;
    public final PinCreatorSheet owner;

    public ItemClickAdapter(PinCreatorSheet pinCreatorSheet, int i) {
        this.kind = i;
        this.owner = pinCreatorSheet;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Every kind other than 0 reaches the group handler, so kind 5, for example, behaves like
        // kind 1.
        switch (this.kind) {
            case 0:
                PinCreatorSheet.onColorPicked(this.owner, adapterView, view, i, j);
                return;
            default:
                PinCreatorSheet.onGroupPicked(this.owner, adapterView, view, i, j);
                return;
        }
    }
}
