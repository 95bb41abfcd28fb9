/*
 * Turns latitude/longitude text into a GridPosition through
 * GridPosition.Companion.toGridReference. The upper-cased input is tried first against the
 * hemisphere-letter pattern; only when that yields no LatLng is the raw input tried as two signed
 * numbers, and null is returned when neither form parses.
 */
package geo.parse;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import app.geo.grid.GridPosition;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class LatLngParser implements CoordinateParser {
    /**
     * Whitespace is required between the two numbers and commas are not accepted, so "51.5, -0.1"
     * fails while "51.5 -0.1" matches; each number may carry a degree sign.
     */
    private static final Regex DECIMAL_PATTERN = new Regex("^\\s*([-+0123456789.]+)\\s*\u00b0?\\s+([-+0123456789.]+)\\s*\u00b0?\\s*$");
    /**
     * Hemisphere letters follow each number and signs are not allowed; the letter supplies the
     * sign instead.
     */
    private static final Regex DMS_PATTERN = new Regex("^\\s*([0123456789.]+)\\s*\u00b0?\\s*([NSns])\\s*([0123456789.]+)\\s*\u00b0?\\s*([EWew])\\s*$");
    public static final LatLngParser INSTANCE = new LatLngParser();

    private LatLngParser() {
    }

    @Override
    public GridPosition parse(String s) {
        Intrinsics.checkNotNullParameter(s, "s");

        LatLng latLng = null;
        // Locale.ROOT keeps case mapping independent of the device locale, so lower-case
        // hemisphere letters become the N, S, E or W that the pattern and checks expect.
        String upperCase = s.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Values with hemisphere letters, e.g. "12.5 N 45.2 W"
        MatchResult match = DMS_PATTERN.find(upperCase, 0);
        if (match != null) {
            List items = match.getGroupValues();
            Double latitude = StringsKt.toDoubleOrNull((String) items.get(1));
            if (latitude != null) {
                double latitudeValue = latitude;
                char latitudeHemisphere = StringsKt.single((CharSequence) items.get(2));
                if (latitudeHemisphere == 'S') {
                    latitudeValue = -latitudeValue;
                }
                if (latitudeHemisphere == 'N' || latitudeHemisphere == 'S') {
                    Double longitude = StringsKt.toDoubleOrNull((String) items.get(3));
                    if (longitude != null) {
                        double longitudeValue = longitude;
                        char longitudeHemisphere = StringsKt.single((CharSequence) items.get(4));
                        if (longitudeHemisphere == 'W') {
                            longitudeValue = -longitudeValue;
                        }
                        if (longitudeHemisphere == 'E' || longitudeHemisphere == 'W') {
                            latLng = new LatLng(latitudeValue, longitudeValue);
                        }
                    }
                }
            }
        }

        if (latLng == null) {
            // Signed values without hemisphere letters
            MatchResult decimalMatch = DECIMAL_PATTERN.find(s, 0);
            if (decimalMatch != null) {
                List items = decimalMatch.getGroupValues();
                Double latitude = StringsKt.toDoubleOrNull((String) items.get(1));
                if (latitude != null) {
                    double latitudeValue = latitude;
                    Double longitude = StringsKt.toDoubleOrNull((String) items.get(2));
                    if (longitude != null) {
                        // No range check happens here; LatLng clamps latitude to -90..90 and wraps
                        // longitude, so "95 200" still yields a position.
                        latLng = new LatLng(latitudeValue, longitude.doubleValue());
                    }
                }
            }
            if (latLng == null) {
                return null;
            }
        }

        return GridPosition.Companion.toGridReference(latLng);
    }
}
