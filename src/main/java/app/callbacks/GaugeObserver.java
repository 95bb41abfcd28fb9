/*
 * Adapts the GPS page's LiveData streams to static GaugeFragment handlers, one observer per
 * stream. The kind field picks the handler, and the value is cast to that stream's type.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.location.LocationData;
import app.settings.AngleUnit;
import app.settings.CoordinateSystem;

/** The GPS page's observer of one stream: 0 location, 1 orientation, 2 coordinate system, 3 angle unit. */
public final class GaugeObserver implements Observer {
    private final GaugeFragment fragment;
    private final int kind;

    public GaugeObserver(GaugeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The default branch takes kind 3 and any other value. A value that does not match its
        // kind fails its cast with ClassCastException.
        switch (kind) {
            case 0:
                GaugeFragment.onLocationChanged(fragment, (LocationData) value);
                return;
            case 1:
                GaugeFragment.onOrientationChanged(fragment, (kotlin.Triple) value);
                return;
            case 2:
                GaugeFragment.onCoordinateSystemChanged(fragment, (CoordinateSystem) value);
                return;
            default:
                GaugeFragment.onAngleUnitChanged(fragment, (AngleUnit) value);
        }
    }
}
