/*
 * Immutable value that pairs a LatLng with grid coordinates x and y and an optional z, where a
 * missing z is stored as NaN. toString prints two whole numbers when z is missing, and otherwise
 * prints all three through the shared CoordinateFormatter.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GridPosition {
    /**
     * Shared formatter instance, also passed explicitly to the static format calls in toString.
     */
    public static final CoordinateFormatter Companion = new CoordinateFormatter(null);
    private final LatLng latLng;
    private final double xValue;
    private final double yValue;
    private final double zValue;

    // Bit 8 of the mask means no zValue was given, which is then stored as NaN.
    GridPosition(LatLng latLng, double xValue, double yValue, double zValue, int defaultValue) {
        // Only the mask bit with value 8 is tested, and any other bits are ignored.
        this(latLng, xValue, yValue, (defaultValue & 8) != 0 ? Double.NaN : zValue, null);
    }

    /**
     * Assigns the fields without any null check, so latLng can be null. The marker argument is not
     * used.
     */
    public GridPosition(LatLng latLng, double xValue, double yValue, double zValue, DefaultConstructorMarker marker) {
        this.latLng = latLng;
        this.xValue = xValue;
        this.yValue = yValue;
        this.zValue = zValue;
    }

    public final double getYValue() {
        return this.yValue;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final double getXValue() {
        return this.xValue;
    }

    @Override
    public String toString() {
        String format;
        if (Double.isNaN(this.zValue)) {
            Object[] args = {Double.valueOf(this.xValue), Double.valueOf(this.yValue)};
            // %.0f rounds half up to whole units, so x 12345.5 and y 7.4 print as "12346 7".
            format = String.format("%.0f %.0f", Arrays.copyOf(args, args.length));
        } else {
            CoordinateFormatter companion = Companion;
            Object[] args = {CoordinateFormatter.format(companion, this.xValue, 0, 1), CoordinateFormatter.format(companion, this.yValue, 0, 1), CoordinateFormatter.format(companion, this.zValue, 0, 1)};
            format = String.format("%s %s %s", Arrays.copyOf(args, args.length));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
