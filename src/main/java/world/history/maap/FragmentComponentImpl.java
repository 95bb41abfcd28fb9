/*
 * Fragment-level Hilt component that sits under an ActivityComponentImpl and answers the inject
 * callbacks that FragmentComponentBase declares. It covers the map, pin and chain creator sheets,
 * info dialogs, saved-pin list, ruler, gauge and coordinate-input screens. Each callback receives
 * the fragment instance being set up.
 */
package world.history.maap;

import app.ui.ChainCreatorSheet;
import app.ui.PinCreatorSheet;
import app.map2.MapController;
import app.ruler.RulerFragment;
import app.pins.SavedPinsFragment;
import app.callbacks.ChainInfoDialog;
import app.callbacks.CoordinateInputDialogFragment;
import app.callbacks.GaugeFragment;
import app.callbacks.PinInfoDialog;

// None of these screens has anything to inject, so every callback is empty.
final class FragmentComponentImpl extends FragmentComponentBase {
    /**
     * Link to the enclosing activity component. It is the only parent this component keeps.
     */
    private final ActivityComponentImpl this$0;

    @Override
    public void injectGaugeFragment(GaugeFragment gaugeFragment) {}

    @Override
    public void injectPinCreatorSheet(PinCreatorSheet pinDialog) {}

    @Override
    public void injectSavedPinsFragment(SavedPinsFragment savedPinsFragment) {}

    @Override
    public void injectRulerFragment(RulerFragment rulerFragment) {}

    @Override
    public void injectChainInfoDialog(ChainInfoDialog chainInfoDialog) {}

    @Override
    public void injectPinInfoDialog(PinInfoDialog pinInfoDialog) {}

    @Override
    public void injectChainCreatorSheet(ChainCreatorSheet chainDialog) {}

    @Override
    public void injectMapFragment(MapController mapFragment) {}

    @Override
    public void injectCoordinateInputDialogFragment(CoordinateInputDialogFragment coordinateInputDialogFragment) {}

    FragmentComponentImpl(DatabaseComponent databaseComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, androidx.fragment.app.Fragment fragment) {
        this.this$0 = activityComponentImpl;
    }
}
