/*
 * Pairs a UTM zone number and hemisphere with the LatLng, easting and northing held by
 * GridPosition, and renders them as text.
 */
package app.geo.grid;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

final class UtmPosition extends GridPosition {
    private final int zoneNumber;
    private final Hemisphere band;  // The band is actually the hemisphere (N or S)

    public UtmPosition(LatLng latLng, int zoneNumber, Hemisphere band, double easting, double northing) {
        super(latLng, easting, northing, 0.0, 8);
        Intrinsics.checkNotNull(latLng, "latLng");
        Intrinsics.checkNotNull(band, "band");
        this.zoneNumber = zoneNumber;
        this.band = band;
    }

    @Override
    public String toString() {
        // Zone and hemisphere letter are joined with no space, so zone 33 NORTH starts as "33N",
        // followed by the X and then the Y value.
        return "" + zoneNumber +
                band.getLetter() + " " +
                CoordinateFormatter.format(GridPosition.Companion, getXValue(), 6, 0) + " " +
                CoordinateFormatter.format(GridPosition.Companion, getYValue(), 6, 0);
    }
}
