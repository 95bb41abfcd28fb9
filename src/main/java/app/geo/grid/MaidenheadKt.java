/*
 * Converts between latitude/longitude and four-level Maidenhead cells. toGridCell shifts
 * coordinates into non-negative ranges, then takes field, square, subsquare and extended square in
 * turn by floor and remainder steps, producing one character pair per level. parseGridCell
 * reverses this by summing each level's offset and shifting back to signed degrees. Both build a
 * MaidenheadCell. toGridCell returns null for out-of-range coordinates, and parseGridCell returns
 * null for any character of the wrong class.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class MaidenheadKt {
    public static final GridPosition toGridCell(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // Shift to non-negative ranges: longitude 0..360, latitude 0..180.
        double longitude = latLng.longitude + 180.0d;
        double latitude = latLng.latitude + 90.0d;
        // The bounds are inclusive, so latitude 90 becomes 180 here, passes the check and reaches
        // field index 18.
        if (latitude < 0.0d || longitude < 0.0d || latitude > 180.0d || longitude > 360.0d) {
            return null;
        }
        // Field: 20 x 10 degrees, upper-case letters.
        double fieldWidth = 20;
        // Example: latitude 51.5, longitude -0.25 shift to 141.5 and 179.75. The field indices are
        // floor(179.75 / 20) = 8 and floor(141.5 / 10) = 14, giving 'I' and 'O'.
        Character fieldLon = upperLetter((int) Math.floor(longitude / fieldWidth));
        Intrinsics.checkNotNull(fieldLon);
        double fieldHeight = 10;
        Character fieldLat = upperLetter((int) Math.floor(latitude / fieldHeight));
        Intrinsics.checkNotNull(fieldLat);
        Pair field = new Pair(fieldLon, fieldLat);
        // Square: 2 x 1 degrees, digits.
        double lonInField = longitude % fieldWidth;
        double latInField = latitude % fieldHeight;
        double squareWidth = 2;
        Character squareLon = CharsKt.digitToChar((int) Math.floor(lonInField / squareWidth));
        // A square is 1 degree high, so latitude needs no divisor.
        Character squareLat = CharsKt.digitToChar((int) Math.floor(latInField));
        Pair square = new Pair(squareLon, squareLat);
        // Subsquare: 1/12 x 1/24 degrees, lower-case letters.
        double lonInSquare = lonInField % squareWidth;
        double latInSquare = latInField % 1;
        // Continuing the example, 19.75 % 2 is 1.75 and 12 * 1.75 = 21 gives 'v'. 1.5 % 1 is 0.5
        // and 24 * 0.5 = 12 gives 'm', so the cell reads IO91vm.
        Character subsquareLon = lowerLetter((int) Math.floor(12 * lonInSquare));
        Intrinsics.checkNotNull(subsquareLon);
        Character subsquareLat = lowerLetter((int) Math.floor(24 * latInSquare));
        Intrinsics.checkNotNull(subsquareLat);
        Pair subsquare = new Pair(subsquareLon, subsquareLat);
        // Extended square: tenths of a subsquare, digits.
        Character extendedLon = CharsKt.digitToChar((int) Math.floor(lonInSquare % (1.0d / 12) * 120));
        Character extendedLat = CharsKt.digitToChar((int) Math.floor(latInSquare % (1.0d / 24) * 240));
        Pair extendedSquare = new Pair(extendedLon, extendedLat);
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(square, "square");
        Intrinsics.checkNotNullParameter(subsquare, "subsquare");
        Intrinsics.checkNotNullParameter(extendedSquare, "extendedSquare");
        return new MaidenheadCell(latLng, field, square, subsquare, extendedSquare);
    }

    public static final GridPosition parseGridCell(Pair field, Pair square, Pair subsquare, Pair extendedSquare) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(square, "square");
        Intrinsics.checkNotNullParameter(subsquare, "subsquare");
        Intrinsics.checkNotNullParameter(extendedSquare, "extendedSquare");
        // letterIndex accepts either case, so 'I' and 'i' both give 8. Each character is checked
        // only for being a letter or a digit.
        Integer fieldLonIndex = letterIndex(((Character) field.component1()).charValue());
        if (fieldLonIndex == null) {
            return null;
        }
        double fieldLon = ((double) fieldLonIndex.intValue()) * 20.0d;
        Integer fieldLatIndex = letterIndex(((Character) field.component2()).charValue());
        if (fieldLatIndex == null) {
            return null;
        }
        double fieldLat = ((double) fieldLatIndex.intValue()) * 10.0d;
        if (!Character.isDigit(((Character) square.component1()).charValue())) {
            return null;
        }
        double squareLon = fieldLon + CharsKt.digitToInt(((Character) square.component1()).charValue()) * 2;
        if (!Character.isDigit(((Character) square.component2()).charValue())) {
            return null;
        }
        double squareLat = fieldLat + CharsKt.digitToInt(((Character) square.component2()).charValue()) * 1;
        Integer subsquareLonIndex = letterIndex(((Character) subsquare.component1()).charValue());
        if (subsquareLonIndex == null) {
            return null;
        }
        double subsquareLon = subsquareLonIndex.intValue() * (1.0d / 12) + squareLon;
        Integer subsquareLatIndex = letterIndex(((Character) subsquare.component2()).charValue());
        if (subsquareLatIndex == null) {
            return null;
        }
        double subsquareLat = subsquareLatIndex.intValue() * (1.0d / 24) + squareLat;
        if (!Character.isDigit(((Character) extendedSquare.component1()).charValue())) {
            return null;
        }
        double extendedLon = CharsKt.digitToInt(((Character) extendedSquare.component1()).charValue()) * (1.0d / 120) + subsquareLon;
        if (!Character.isDigit(((Character) extendedSquare.component2()).charValue())) {
            return null;
        }
        double extendedLat = CharsKt.digitToInt(((Character) extendedSquare.component2()).charValue()) * (1.0d / 240) + subsquareLat;
        // The result is the south-west corner of the extended square. IO91vm00 gives 160 + 18 +
        // 1.75 = 179.75 and 140 + 1 + 0.5 = 141.5, so LatLng(51.5, -0.25), apart from
        // floating-point rounding of the twelfths.
        LatLng latLng = new LatLng(extendedLat - 90.0d, extendedLon - 180.0d);
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(square, "square");
        Intrinsics.checkNotNullParameter(subsquare, "subsquare");
        Intrinsics.checkNotNullParameter(extendedSquare, "extendedSquare");
        return new MaidenheadCell(latLng, field, square, subsquare, extendedSquare);
    }

    private static final Character upperLetter(int i) {
        Character ch = null;
        if (!(i >= 0 && i <= 25)) {
            return ch;
        }
        // 65 is 'A'. Indices outside 0..25 give null, and toGridCell rejects null through
        // checkNotNull.
        Object obj = Character.valueOf((char) (i + 65));
        ch = (Character) obj;
        return ch;
    }

    private static final Integer letterIndex(char c) {
        Integer index = null;
        if (!Character.isLetter(c)) {
            return index;
        }
        index = Integer.valueOf(c >= 'a' ? c - 'a' : c - 'A');
        return index;
    }

    private static final Character lowerLetter(int i) {
        Character ch = null;
        if (!(i >= 0 && i <= 25)) {
            return ch;
        }
        // 97 is 'a'.
        Object obj = Character.valueOf((char) (i + 97));
        ch = (Character) obj;
        return ch;
    }
}
