/*
 * Turns coordinate values into fixed-width text: each value is first rounded down to the requested
 * decimals, printed with exactly that many, then left-padded with zeros. A LatLng can also be
 * wrapped as a LatLngPosition.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Arrays;
import kotlin.text.StringsKt;

/**
 * Formatting helpers shared by grid positions.
 *
 * Formats coordinate values as truncated, zero-padded text.
 */

public final class CoordinateFormatter {

    public CoordinateFormatter(DefaultConstructorMarker marker) {
    }

    public static final String format(CoordinateFormatter companion, double value, int width, int decimals) {
        String stringBuilder = new StringBuilder()
                .append("%.")
                .append(decimals)
                .append('f')
                .toString();

        // The target length is width for whole numbers, or width plus the point and decimals
        // otherwise. For example, 1234.9 with width 5 and decimals 0 floors to 1234, prints "1234"
        // and pads to "01234".
        return StringsKt.padStart(
                decimals == 0
                        ? String.format(stringBuilder, Arrays.copyOf(new Object[]{companion.truncate(value, 0)}, 1))
                        : String.format(stringBuilder, Arrays.copyOf(new Object[]{companion.truncate(value, decimals)}, 1)),
                decimals == 0 ? width : (width + decimals + 1),
                '0'
        );
    }

    final double truncate(double value, int decimals) {
        if (decimals == 0) {
            return Math.floor(value);
        } else {
            // Scaling lets floor drop only the extra digits: 12.349 with 2 decimals becomes
            // 1234.9, floors to 1234, then divides back to 12.34.
            double factor = (float)Math.pow(10.0, decimals);
            double result = value;
            result *= factor;
            return Math.floor(result) / factor;
        }
    }

    public final GridPosition toGridReference(LatLng latLngCoordinate) {
        return new LatLngPosition(latLngCoordinate);
    }

}
