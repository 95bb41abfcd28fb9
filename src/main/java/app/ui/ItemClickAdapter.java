package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind 0 routes clicks to the first list's handler; any other value goes to the second list.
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
        switch (this.kind) {
            case 0:
                PinCreatorSheet.onFirstListItemClick(this.owner, adapterView, view, i, j);
                return;
            default:
                PinCreatorSheet.onSecondListItemClick(this.owner, adapterView, view, i, j);
                return;
        }
    }
}
