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
        // falls through to onClickAction10, so a mistyped code never throws here.
        switch (action) {
            case 0: MapController.onClickAction0(owner, view); break;
            case 1: MapController.onClickAction1(owner, view); break;
            case 2: MapController.onClickAction2(owner, view); break;
            case 3: MapController.onClickAction3(owner, view); break;
            case 4: MapController.onClickAction4(owner, view); break;
            case 5: MapController.onClickAction5(owner, view); break;
            case 6: MapController.onClickAction6(owner, view); break;
            case 7: MapController.onClickAction7(owner, view); break;
            case 8: MapController.onClickAction8(owner, view); break;
            case 9: MapController.onClickAction9(owner, view); break;
            default: MapController.onClickAction10(owner, view); break;
        }
    }

}
