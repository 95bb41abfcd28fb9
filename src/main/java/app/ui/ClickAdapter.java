package app.ui;

import android.view.View;

/**
 * Kinds 0 to 2 are the save button, the delete button and the colour field; any other value is the group field.
 */
public final class ClickAdapter implements View.OnClickListener {
    public final int kind;
    public final ChainCreatorSheet owner;

    public ClickAdapter(ChainCreatorSheet chainCreatorSheet, int i) {
        this.kind = i;
        this.owner = chainCreatorSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChainCreatorSheet.onSaveClick(this.owner, view);
                return;
            case 1:
                ChainCreatorSheet.onDeleteClick(this.owner, view);
                return;
            case 2:
                ChainCreatorSheet.onColorClick(this.owner, view);
                return;
            default:
                ChainCreatorSheet.onGroupClick(this.owner, view);
                return;
        }
    }
}
