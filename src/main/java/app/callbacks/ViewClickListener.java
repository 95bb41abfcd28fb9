/*
 * Routes a click to one of two ChainInfoDialog handlers for the given Chain, chosen by the kind
 * passed in: 0 calls onEditPinClick, and any other value calls onRemovePinClick.
 */
package app.callbacks;

import android.view.View;

import app.pin.Chain;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which dialog handler the click is routed to
    public final int kind;
    public final ChainInfoDialog actions;
    /**
     * The chain handed to the chosen handler together with the clicked view.
     */
    public final Chain host;

    public ViewClickListener(ChainInfoDialog actions, Chain host, int kind) {

        this.kind = kind;
        this.actions = actions;
        this.host = host;
    }

    @Override
    public final void onClick(View clickedView) {

        switch (kind) {
            case 0:
                this.actions.onEditPinClick(this.host, clickedView);
                return;
            default:
                this.actions.onRemovePinClick(this.host, clickedView);
                return;
        }
    }
}
