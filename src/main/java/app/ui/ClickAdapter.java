package app.ui;

import android.view.View;

/**
 * Kinds 0 to 2 map to the first three handlers; any other value falls through to the fourth.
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
                ChainCreatorSheet.onFirstViewClick(this.owner, view);
                return;
            case 1:
                ChainCreatorSheet.onSecondViewClick(this.owner, view);
                return;
            case 2:
                ChainCreatorSheet.onThirdViewClick(this.owner, view);
                return;
            default:
                ChainCreatorSheet.onFourthViewClick(this.owner, view);
                return;
        }
    }
}
