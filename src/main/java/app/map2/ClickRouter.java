package app.map2;

import android.view.View;

/**
 * Routes a click to the {@link MapController} handler selected by {@code action}.
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Held for the listener's lifetime, so the controller stays reachable while the view keeps
     * this listener.
     */
    public final MapController owner;
    public final int action;

    public ClickRouter(MapController owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Action codes 0 to 9 each map to their own handler; any other value, including negatives,
        // falls through to onSaveChainClick, so a mistyped code never throws here.
        switch (action) {
            case 0: MapController.onZoomInClick(owner, view); break;
            case 1: MapController.onZoomOutClick(owner, view); break;
            case 2: MapController.onCompassClick(owner, view); break;
            case 3: MapController.onLocationClick(owner, view); break;
            case 4: MapController.onNormalTypeClick(owner, view); break;
            case 5: MapController.onSatelliteTypeClick(owner, view); break;
            case 6: MapController.onHybridTypeClick(owner, view); break;
            case 7: MapController.onChainFabClick(owner, view); break;
            case 8: MapController.onGoToClick(owner, view); break;
            case 9: MapController.onUndoPointClick(owner, view); break;
            default: MapController.onSaveChainClick(owner, view); break;
        }
    }

}
