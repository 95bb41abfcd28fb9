/*
 * Forwards each observed list update to a dialog picked by the constructor used: a ChainInfoDialog
 * gets updatePins, and a PinInfoDialog gets the static onItemsChanged.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer {

    // Selects which target type receives the updated list
    public final int kind;
    public final Object target;

    public ListObserver(PinInfoDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public ListObserver(ChainInfoDialog target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        switch (this.kind) {
            case 0:
                ((ChainInfoDialog) this.target).updatePins((List) value);
                return;
            default:
                PinInfoDialog.onItemsChanged((PinInfoDialog) this.target, (List) value);
                return;
        }
    }
}
