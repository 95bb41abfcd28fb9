/*
 * Converts between WGS84 latitude/longitude and British National Grid (EPSG:27700) references. A
 * reference is a 500 km square letter, a 100 km square letter and metre offsets inside that
 * square. toOsGrid projects a LatLng into grid metres, then looks up both letters in the two
 * tables. fromOsGrid turns the letters back into metre offsets with explicit branches and projects
 * the result back to latitude/longitude. Both transforms are static, built on first use and shared
 * by all calls. Positions or letters outside the tables give null.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;

public final class GridFactory {

    /**
     * Single shared instance; the constructor is private, so callers reach the methods only
     * through this field.
     */
    public static final GridFactory INSTANCE = new GridFactory();

    /**
     * Resolved once when the class loads; getInstance hands out this same object.
     */
    private final static CoordinateReferenceSystem bngCrs = GeoUtils.getCrsFactory().createFromName("EPSG:27700");

    /**
     * Deferred until the first getValue, which happens on the first toOsGrid call.
     */
    private static final Lazy wgs84ToBngTransform = LazyKt.lazy(FromWgs84TransformFactory.toBng);

    /**
     * Likewise deferred until fromOsGrid first needs it.
     */
    private static final Lazy bngToWgs84Transform = LazyKt.lazy(ToWgs84TransformFactory.fromBng);

    // Letters of the 500 km squares, rows from south to north
    private static final ArrayList eastingLetters = CollectionsKt.arrayListOf(
            CollectionsKt.arrayListOf('S', 'T'), CollectionsKt.arrayListOf('N', 'O'), CollectionsKt.arrayListOf('H', 'J'));

    // Letters of the 100 km squares inside a 500 km square, rows from south to north
    private static final ArrayList northingLetters = CollectionsKt.arrayListOf(CollectionsKt.arrayListOf('V', 'W', 'X', 'Y', 'Z'),
            CollectionsKt.arrayListOf('Q', 'R', 'S', 'T', 'U'), CollectionsKt.arrayListOf('L', 'M', 'N', 'O', 'P'),
            CollectionsKt.arrayListOf('F', 'G', 'H', 'J', 'K'), CollectionsKt.arrayListOf('A', 'B', 'C', 'D', 'E'));

    private GridFactory() {
    }

    public final GridPosition toOsGrid(LatLng latLng) {
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        // ProjCoordinate takes longitude as x and latitude as y.
        ProjCoordinate point2D = new ProjCoordinate(longitude, latitude);

        // Destination that transform fills with grid easting in x and northing in y, both in
        // metres.
        ProjCoordinate proj = new ProjCoordinate(0.0, 0.0);
        ((CoordinateTransform) wgs84ToBngTransform.getValue()).transform(point2D, proj);

        double x = proj.x;
        double y = proj.y;

        // The northing selects the row and the easting the column; getOrNull gives null for any
        // index outside the table, so a point beyond the lettered area returns null instead of
        // throwing.
        ArrayList row500km = (ArrayList) CollectionsKt.getOrNull(eastingLetters, GeoUtils.floorDivide(y, 500000));
        Character square500km;
        if (row500km == null) {
            square500km = null;
        } else {
            square500km = (Character) CollectionsKt.getOrNull(row500km, GeoUtils.floorDivide(x, 500000));
        }
        if (square500km == null) {
            return null;
        }
        char letter500km = square500km;

        // Reducing both coordinates modulo 500000 gives the position inside the chosen 500 km
        // square, which picks the 100 km letter the same way; easting 651000 and northing 313000
        // leave 151000 and 313000 here.
        ArrayList row100km = (ArrayList) CollectionsKt.getOrNull(northingLetters,
                GeoUtils.floorDivide(y % (double) 500000, 100000));
        Character square100km;
        if (row100km == null) {
            square100km = null;
        } else {
            square100km = (Character) CollectionsKt.getOrNull(row100km,
                    GeoUtils.floorDivide(x % (double) 500000, 100000));
        }
        if (square100km == null) {
            return null;
        }
        char letter100km = square100km;

        // The modulo 100000 remainders are the offsets within the 100 km square, 51000 and 13000
        // for the values above; the original latLng is kept alongside.
        return new MgrsPoint(latLng, letter500km, letter100km, x % (double) 100000, y % (double) 100000);
    }

    /**
     * Reverses toOsGrid: fromOsGrid('T', 'G', 51000, 13000) builds easting 51000 + 500000 + 100000
     * = 651000 and northing 13000 + 0 + 300000 = 313000.
     */
    public final GridPosition fromOsGrid(char l100km, char c100km, double east, double north) {
        int e500k;
        // T, O and J form the eastern column of the 500 km table, and S, N and H the western one;
        // any other first letter returns null.
        if (l100km == 'T' || l100km == 'O' || l100km == 'J') {
            e500k = 500000;
        } else if (l100km == 'S' || l100km == 'N' || l100km == 'H') {
            e500k = 0;
        } else {
            return null;
        }
        double easting = east + (double) e500k;

        // The second letter's column in its five-letter row adds 0 to 400000 metres of easting.
        int e100k;
        if (c100km == 'E' || c100km == 'K' || c100km == 'P' || c100km == 'U' || c100km == 'Z') {
            e100k = 400000;
        } else if (c100km == 'D' || c100km == 'J' || c100km == 'O' || c100km == 'T' || c100km == 'Y') {
            e100k = 300000;
        } else if (c100km == 'C' || c100km == 'H' || c100km == 'N' || c100km == 'S' || c100km == 'X') {
            e100k = 200000;
        } else if (c100km == 'B' || c100km == 'G' || c100km == 'M' || c100km == 'R' || c100km == 'W') {
            e100k = 100000;
        } else if (c100km == 'A' || c100km == 'F' || c100km == 'L' || c100km == 'Q' || c100km == 'V') {
            e100k = 0;
        } else {
            return null;
        }
        double fullEasting = easting + (double) e100k;

        // Same first letter, now its row: H and J start at 1000000, N and O at 500000, S and T at
        // 0.
        int n500k;
        if (l100km == 'H' || l100km == 'J') {
            n500k = 1000000;
        } else if (l100km == 'O' || l100km == 'N') {
            n500k = 500000;
        } else if (l100km == 'S' || l100km == 'T') {
            n500k = 0;
        } else {
            return null;
        }
        double northing = north + (double) n500k;

        // The second letter's row adds northing, from A to E at 400000 down to V to Z at 0.
        int n100k;
        if (c100km == 'A' || c100km == 'B' || c100km == 'C' || c100km == 'D' || c100km == 'E') {
            n100k = 400000;
        } else if (c100km == 'F' || c100km == 'G' || c100km == 'H' || c100km == 'J' || c100km == 'K') {
            n100k = 300000;
        } else if (c100km == 'L' || c100km == 'M' || c100km == 'N' || c100km == 'O' || c100km == 'P') {
            n100k = 200000;
        } else if (c100km == 'Q' || c100km == 'R' || c100km == 'S' || c100km == 'T' || c100km == 'U') {
            n100k = 100000;
        } else if (c100km == 'V' || c100km == 'W' || c100km == 'X' || c100km == 'Y' || c100km == 'Z') {
            n100k = 0;
        } else {
            return null;
        }

        // Easting goes in as x and northing as y, matching the output of the forward transform.
        ProjCoordinate point2D = new ProjCoordinate(fullEasting, northing + (double) n100k);
        ProjCoordinate proj = new ProjCoordinate(0.0, 0.0);
        ((CoordinateTransform) bngToWgs84Transform.getValue()).transform(point2D, proj);
        // LatLng takes latitude first, so the transformed y and x are swapped back.
        LatLng latLng = new LatLng(proj.y, proj.x);
        return new LatLngPosition(latLng);
    }

    /**
     * Returns the British National Grid coordinate system, not the GridFactory singleton.
     */
    public static final CoordinateReferenceSystem getInstance() {
        return bngCrs;
    }

}
