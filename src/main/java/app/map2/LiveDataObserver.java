package app.map2;

import androidx.lifecycle.Observer;

import app.location.ChainPlot;
import app.location.LocationData;
import app.pin.Chain;
import app.pin.Pin;
import app.settings.AngleUnit;
import app.settings.CoordinateSystem;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Forwards an observed value to the {@link MapController} handler selected by {@code mode}.
 */
public final class LiveDataObserver implements Observer {

    public final MapController owner;
    public final int mode;

    public LiveDataObserver(MapController owner, int mode) {
        this.mode = mode;
        // Every branch stores the same owner; mode alone picks the handler in onChanged.
        switch (mode) {
            case 0: this.owner = owner; break;
            case 1: this.owner = owner; break;
            case 2: this.owner = owner; break;
            case 3: this.owner = owner; break;
            case 4: this.owner = owner; break;
            case 5: this.owner = owner; break;
            case 6: this.owner = owner; break;
            default: this.owner = owner; break;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Each mode expects one value type: a mismatched cast throws ClassCastException at
        // delivery time. Modes above 11 all go to onChainsChanged. A null value passes the
        // casts and reaches the handler as null.
        switch (mode) {
            case 0: MapController.onChainEditingChanged(owner, (Boolean) value); break;
            case 1: MapController.onMapSettingChanged(owner, (CoordinateSystem) value); break;
            case 2: MapController.onAngleUnitChanged(owner, (AngleUnit) value); break;
            case 3: MapController.onPinChanged(owner, (Pin) value); break;
            case 4: MapController.onChainChanged(owner, (Chain) value); break;
            case 5: MapController.onLatLngChanged(owner, (LatLng) value); break;
            case 6: MapController.onLocationDataChanged(owner, (LocationData) value); break;
            // Mode 7 carries a combined state object; its type must match what the observed source
            // emits.
            case 7: MapController.onCombinedStateChanged(owner, (kotlin.Triple) value); break;
            case 8: MapController.onChainPlotChanged(owner, (ChainPlot) value); break;
            case 9: MapController.onBusyChanged(owner, (Boolean) value); break;
            case 10: MapController.onGuideVisibleChanged(owner, (Boolean) value); break;
            case 11: MapController.onPinsChanged(owner, (List) value); break;
            default: MapController.onChainsChanged(owner, (List) value); break;
        }
    }

}
