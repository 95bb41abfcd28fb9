package app.geo.grid;

import android.text.TextUtils;

import androidx.emoji2.text.Cache;

import core.CharPair;
import core.GridPairs;
import core.Lazy;
import internal.Preconditions;
import proj.CrsFactory;
import app.core.Projection;
import ranges.Ranges;
import text.PatternMatcher;
import text.StringUtils;
import util.ItemViewFactory;

public final class GeoUtils {
    public static final int ZERO = 0;
    private static final CrsFactory crsFactory = new CrsFactory();
    private static final Cache cache = new Cache(3);
    /**
     * Created on first access through Wgs84Provider, then reused.
     */
    private static final Lazy<Projection> wgs84Crs = GridPairs.lazy(Wgs84Provider.INSTANCE);

    public static final Projection getWgs84Crs() {
        Object value = wgs84Crs.getValue();
        Preconditions.checkNotNullExpressionValue(value, "<get-wgs84Crs>(...)");
        return (Projection) value;
    }

    public static final CrsFactory getCrsFactory() {
        return crsFactory;
    }

    public static final String removeWhitespace(String str) {
        Preconditions.checkNotNullParameter(str, "<this>");
        return new PatternMatcher("\\s").replace(str, "");
    }

    /**
     * Rounds toward negative infinity, so -1.0 with divisor 2 gives -1 rather than 0.
     */
    public static final int floorDivide(double d, int i) {
        return (int) Math.floor(d / ((double) i));
    }

    public static final Cache getCache() {
        return cache;
    }

    public static final CharPair parseNumericGrid(String str, int precision) {
        Preconditions.checkNotNullParameter(str, "gridStr");
        // Odd-length or non-digit input returns null at the bottom instead of throwing.
        if (str.length() % 2 != 1 && TextUtils.isDigitsOnly(str)) {
            int length = str.length();
            if (length % 2 == 0) {
                if (!new PatternMatcher("\\D").containsMatch(str)) {
                    // The first half and the second half of the digits, each scaled to the given precision.
                    int half = length / 2;
                    String first = StringUtils.substring(str, Ranges.until(0, half));
                    String second = StringUtils.substring(str, Ranges.until(half, length));
                    // Each half is scaled to the given precision. Example: "123456" with precision
                    // 5 has half 3 and exponent 2, giving 12300 and 45600.
                    int exponent = precision - half;
                    // Integer.parseInt throws NumberFormatException for an empty half, as with "",
                    // or for a half too large for an int.
                    return new CharPair(Double.valueOf(Math.pow(10.0d, (double) exponent) * ((double) Integer.parseInt(first))), Double.valueOf(Math.pow(10.0d, (double) exponent) * ((double) Integer.parseInt(second))));
                }
                throw new IllegalArgumentException("gridStr should contain only numerical digits.");
            }
            throw new IllegalArgumentException(ItemViewFactory.concat("Length of gridStr (", str, ") must be even."));
        }
        return (CharPair) null;
    }
}
