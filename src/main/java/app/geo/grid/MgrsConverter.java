/*
 * Turns a LatLng into a GridReference by taking its UTM easting and northing, reading two letters
 * from fixed tables by their 100 km column and row, and keeping the remainders inside that square.
 * fromUtm reverses it, trying northing candidates from BAND_LOOKUP through UtmConverter until the
 * result falls in the requested band. INSTANCE is the only instance and holds no mutable state.
 */
package app.geo.grid;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.settings.CoordinateSystem;
import kotlin.text.StringsKt;

import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

/**
 * Converts between LatLng and grid references made of a UTM zone, a latitude band,
 * two 100 km square letters and the remaining easting and northing.
 */
public final class MgrsConverter {

    /**
     * Rows are picked by zone % 3; fromLatLng reads index column minus one, with column
     * floor(easting / 100,000), and fromUtm adds one back, so only columns 1 to 8 have a letter.
     */
    private static final Character[][] LATITUDE_BANDS = {
            new Character[]{'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'},
            new Character[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'},
            new Character[]{'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R'},
    };

    /**
     * Rows are picked by zone parity, even zones using row 0; the index is the 100 km row within a
     * 2,000,000 m northing cycle, 0 to 19 for a non-negative northing.
     */
    private static final Character[][] EASTING_LETTERS = new Character[][]{
            new Character[]{'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'A', 'B', 'C', 'D', 'E'},
            new Character[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V'},
    };

    /**
     * Whole 2,000,000 m cycles that fromUtm adds back to the northing for each band letter, tried
     * in listed order.
     */
    private static final Map<Character, Integer[]> BAND_LOOKUP = MapsKt.mapOf(new Pair[]{
            new Pair('C', new Integer[]{1, 0}),
            new Pair('D', new Integer[]{1, 0}),
            new Pair('E', new Integer[]{1}),
            new Pair('F', new Integer[]{2, 1}),
            new Pair('G', new Integer[]{2}),
            new Pair('H', new Integer[]{3, 2}),
            new Pair('J', new Integer[]{3}),
            new Pair('K', new Integer[]{4, 3}),
            new Pair('L', new Integer[]{4}),
            new Pair('M', new Integer[]{4, 4}),
            new Pair('N', new Integer[]{0}),
            new Pair('P', new Integer[]{0}),
            new Pair('Q', new Integer[]{0, 1}),
            new Pair('R', new Integer[]{1}),
            new Pair('S', new Integer[]{1, 2}),
            new Pair('T', new Integer[]{2}),
            new Pair('U', new Integer[]{2, 3}),
            new Pair('V', new Integer[]{3}),
            new Pair('W', new Integer[]{3, 4}),
            new Pair('X', new Integer[]{3, 4})
    });

    public static final MgrsConverter INSTANCE = new MgrsConverter();

    public GridPosition fromLatLng(LatLng latLng) {
        Intrinsics.checkNotNull(latLng, "latLng");
        double latitude = latLng.latitude;
        double longitude =  latLng.longitude;
        if (latitude < -84 || latitude > 84)
            return null;

        // A null UTM result makes the whole conversion return null.
        GridPosition utmPosition = CoordinateFactory.create(CoordinateSystem.UTM, new LatLng(latitude, longitude));
        if (utmPosition == null)
            return null;

        Pair zoneAndHemisphere = UtmConverter.utmZoneOf(latitude, longitude);
        int zone = ((Number)zoneAndHemisphere.getFirst()).intValue();
        Hemisphere band = (Hemisphere) zoneAndHemisphere.getSecond();
        // Example: easting 543,210 gives column 5 and index 4; in zone 33 (33 % 3 = 0) that
        // selects 'W'.
        char latBand = LATITUDE_BANDS[zone % 3][(int) Math.floor(utmPosition.getXValue() / 100000) - 1];
        // Example: northing 4,649,776 leaves 649,776 after % 2,000,000, which is row 6; zone 33 is
        // odd, so that selects 'G'.
        char eastBand = EASTING_LETTERS[zone % 2][(int) Math.floor((utmPosition.getYValue() % 2000000) / 100000)];
        char utmBand = latitudeBand(latitude);
        // Remainders inside the square: easting 543,210 keeps 43,210 and northing 4,649,776 keeps
        // 49,776.
        double easting = utmPosition.getXValue() % 100000;
        double northing = utmPosition.getYValue() % 100000;

        return new GridReference(new LatLng(latitude, longitude), zone, utmBand, latBand, eastBand, easting, northing);
    }

    /**
     * Returns null when a table letter is missing from its row or no candidate lands in utmBand;
     * an unknown utmBand throws instead.
     */
    public GridPosition fromUtm(
            final int zone,
            final char utmBand,
            final char latBand,
            final char eastBand,
            final double easting,
            final double northing
    ) {
        // Only uppercase N to X give NORTH; any other character, lowercase included, gives SOUTH.
        Hemisphere band = (StringsKt.indexOf("NPQRSTUVWX", utmBand, 0, false) >= 0)
                ? Hemisphere.NORTH : Hemisphere.SOUTH;

        // A missing letter gives indexOf -1, so from is 0 and null is returned; found letters give
        // 1 to 8.
        int from = ArraysKt.indexOf(LATITUDE_BANDS[zone % 3], latBand) + 1;
        if (from <= 0)
            return null;

        // This offset feeds the easting: 'W' in zone 33 gives from 5 and 500,000.
        int latitudeOffset =  from * 100000;

        int to = ArraysKt.indexOf(EASTING_LETTERS[zone % 2], eastBand);
        if (to == -1)
            return null;

        // This offset feeds the northing: 'G' in an odd zone is index 6, so 600,000 plus northing
        // 49,776 gives 649,776.
        double longitudeOffset = to * 100000;
        double northingOffset = longitudeOffset + northing;
        double eastingOffset = latitudeOffset + easting;

        Integer[] bandBlocks = BAND_LOOKUP.get(utmBand);
        if (bandBlocks == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // Each candidate adds bandBlock times 2,000,000; for 'T' the single block 2 turns 649,776
        // into 4,649,776, and the first candidate whose latitude maps back to utmBand wins.
        for (int bandBlock : bandBlocks) {
            GridPosition position = UtmConverter.fromUtm(
                    zone,
                    band,
                    eastingOffset,
                    northingOffset + 2000000 * bandBlock
            );

            if (position != null) {
                double latitude = position.getLatLng().latitude;
                // latitudeBand throws here if a candidate's latitude is below -80 or at least 84.
                if (latitudeBand(latitude) == utmBand)
                    return new GridReference(position.getLatLng(), zone, utmBand, latBand, eastBand, easting, northing);
            }
        }

        return null;
    }

    private MgrsConverter() {
    }

    /**
     * Lower-bound checks run in order, so 45.0 fails < 40 but passes < 48 and gives 'T'; X alone
     * spans 12 degrees, 72 to 84.
     */
    private char latitudeBand(double latitude) {
        if (latitude < -80.0D) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Latitude must be between -80 and 84: ", latitude));
        } else if (latitude < -72.0D) {
            return 'C';
        } else if (latitude < -64.0D) {
            return 'D';
        } else if (latitude < -56.0D) {
            return 'E';
        } else if (latitude < -48.0D) {
            return 'F';
        } else if (latitude < -40.0D) {
            return 'G';
        } else if (latitude < -32.0D) {
            return 'H';
        } else if (latitude < -24.0D) {
            return 'J';
        } else if (latitude < -16.0D) {
            return 'K';
        } else if (latitude < -8.0D) {
            return 'L';
        } else if (latitude < 0.0D) {
            return 'M';
        } else if (latitude < 8.0D) {
            return 'N';
        } else if (latitude < 16.0D) {
            return 'P';
        } else if (latitude < 24.0D) {
            return 'Q';
        } else if (latitude < 32.0D) {
            return 'R';
        } else if (latitude < 40.0D) {
            return 'S';
        } else if (latitude < 48.0D) {
            return 'T';
        } else if (latitude < 56.0D) {
            return 'U';
        } else if (latitude < 64.0D) {
            return 'V';
        } else if (latitude < 72.0D) {
            return 'W';
        } else if (latitude < 84.0D) {
            return 'X';
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Latitude must be between -80 and 84: ", latitude));
        }
    }
}
