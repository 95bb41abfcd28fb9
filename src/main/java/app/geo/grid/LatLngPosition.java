package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/** A WGS 84 position; its text is "latitude longitude" in decimal degrees, as LatLngParser reads it. */
public final class LatLngPosition extends GridPosition {
    public LatLngPosition(LatLng latLng) {
        // Longitude is passed as x and latitude as y.
        super(latLng, latLng.longitude, latLng.latitude, 0.0, 8);
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps a dot as the decimal separator in every locale, e.g. "51.50735
        // -0.12776".
        return String.format(Locale.ROOT, "%.5f %.5f", getLatLng().latitude, getLatLng().longitude);
    }
}
