/*
 * Holds the shared projection objects and some small helpers: one CRSFactory and one
 * CoordinateTransformFactory for the whole process, a WGS84 reference system that Wgs84Provider
 * builds on first access, and numeric and string utilities. parseNumericGrid splits an even-length
 * digit string into two halves and scales each one.
 */
package app.geo.grid;

import android.text.TextUtils;

import org.locationtech.proj4j.CoordinateTransformFactory;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.support.StringConcat3;

public final class GeoUtils {
    public static final int ZERO = 0;
    private static final CRSFactory crsFactory = new CRSFactory();
    private static final CoordinateTransformFactory cache = new CoordinateTransformFactory();
    /**
     * Kotlin's default lazy is synchronized, so the provider runs once and later getWgs84Crs calls
     * reuse its result.
     */
    private static final Lazy<CoordinateReferenceSystem> wgs84Crs = LazyKt.lazy(Wgs84Provider.INSTANCE);

    public static final CoordinateReferenceSystem getWgs84Crs() {
        Object value = wgs84Crs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-wgs84Crs>(...)");
        return (CoordinateReferenceSystem) value;
    }

    public static final CRSFactory getCrsFactory() {
        return crsFactory;
    }

    public static final String removeWhitespace(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Removes every whitespace character, including tabs and line breaks, instead of
        // collapsing runs into one space.
        return new Regex("\\s").replace(str, "");
    }

    public static final int floorDivide(double d, int i) {
        // Floors rather than truncates, so floorDivide(-1.5, 1) is -2, not -1.
        return (int) Math.floor(d / ((double) i));
    }

    public static final CoordinateTransformFactory getCache() {
        return cache;
    }

    public static final Pair parseNumericGrid(String str, int precision) {
        Intrinsics.checkNotNullParameter(str, "gridStr");
        // Input of odd length or with non-digit characters returns null instead of throwing.
        if (str.length() % 2 != 1 && TextUtils.isDigitsOnly(str)) {
            int length = str.length();
            if (length % 2 == 0) {
                if (!new Regex("\\D").containsMatchIn(str)) {
                    // The first half and the second half of the digits, each scaled to the given precision.
                    int half = length / 2;
                    String first = StringsKt.substring(str, RangesKt.until(0, half));
                    String second = StringsKt.substring(str, RangesKt.until(half, length));
                    // With "12345678" and precision 5, half is 4 and exponent is 1, giving
                    // (12340.0, 56780.0). A half whose value exceeds Integer.MAX_VALUE makes
                    // parseInt throw NumberFormatException.
                    int exponent = precision - half;
                    return new Pair(Double.valueOf(Math.pow(10.0d, (double) exponent) * ((double) Integer.parseInt(first))), Double.valueOf(Math.pow(10.0d, (double) exponent) * ((double) Integer.parseInt(second))));
                }
                throw new IllegalArgumentException("gridStr should contain only numerical digits.");
            }
            throw new IllegalArgumentException(StringConcat3.concat3("Length of gridStr (", str, ") must be even."));
        }
        return (Pair) null;
    }
}
