/*
 * Declares the fragment-scoped Hilt component type. It joins the fragment component with the
 * injector interfaces for the map, ruler, gauge and saved-pins fragments, the chain and pin info
 * dialogs, the coordinate input dialog, and the pin and chain creator sheets, so one component can
 * inject each of them.
 */
package world.history.maap;

import app.callbacks.ChainInfoDialogInjector;
import app.callbacks.GaugeFragmentInjector;
import app.callbacks.CoordinateInputDialogFragmentInjector;
import app.callbacks.PinInfoDialogInjector;
import dialogs.PinCreatorSheetInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.map2.MapFragmentInjector;
import app.ruler.RulerFragmentInjector;
import ui.ChainCreatorSheetInjector;
import app.pins.SavedPinsFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;

public abstract class FragmentComponentBase
        implements FragmentComponent,
        GeneratedComponent,
        ChainInfoDialogInjector,
        CoordinateInputDialogFragmentInjector,
        GaugeFragmentInjector,
        PinInfoDialogInjector,
        MapFragmentInjector,
        RulerFragmentInjector,
        PinCreatorSheetInjector,
        ChainCreatorSheetInjector,
        SavedPinsFragmentInjector {
}
