/*
 * Holds a grid position with two letter fields and prints it as text: toString joins the two
 * letters, then the easting and northing as formatted by CoordinateFormatter, all separated by
 * single spaces.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

final class MgrsPoint extends GridPosition {
    private final char latitudeBand;
    private final char gridSquare;

    public MgrsPoint(LatLng latLng,
                     char latitudeBand,
                     char gridSquare,
                     double easting,
                     double northing) {
        super(latLng, easting, northing, 0.0, 8);
        // The superclass constructor has already received latLng by this point, so this check runs
        // only after it is stored there.
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        this.latitudeBand = latitudeBand;
        this.gridSquare = gridSquare;
    }

    @Override
    public String toString() {
        char letters1 = latitudeBand;
        char letters2 = gridSquare;
        // Both values go through format with width 5 and no decimals, giving a fixed-width form
        // such as "AB 01234 05678".
        String easting = CoordinateFormatter.format(Companion, getXValue(), 5, 0);
        String northing = CoordinateFormatter.format(Companion, getYValue(), 5, 0);
        return "" + letters1 + letters2 + ' ' + easting + ' ' + northing;
    }
}
