/*
 * Reads two unsigned digit groups, separated by commas, semicolons or whitespace, scales each to
 * six digits and converts the pair with CoordinateConverter.fromKertau1948; any other shape gives
 * null.
 */
package geo.parse;

import android.text.TextUtils;

import java.util.List;

import app.geo.grid.CoordinateConverter;
import app.geo.grid.GridPosition;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class DecimalDegreeParser implements CoordinateParser {
    public static final DecimalDegreeParser INSTANCE = new DecimalDegreeParser();

    private DecimalDegreeParser() {
    }

    @Override // geo.parse.CoordinateParser
    public GridPosition parse(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        // Trimming first stops outer whitespace from adding empty parts, which would push the
        // count past two.
        List split = new Regex("[,;\\s]+").split(StringsKt.trim(str).toString(), 0);
        if (split.size() != 2) {
            return null;
        }
        // Mask 2 forces the six-digit width, so width 0 is ignored: "123" becomes 123000.0.
        Double parseDegree = parseDegree(this, (String) split.get(0), 0, 2);
        if (parseDegree == null) {
            return null;
        }
        double doubleValue = parseDegree.doubleValue();
        Double parseDegree2 = parseDegree(this, (String) split.get(1), 0, 2);
        if (parseDegree2 == null) {
            return null;
        }
        return CoordinateConverter.INSTANCE.fromKertau1948(doubleValue, parseDegree2.doubleValue());
    }

    /**
     * Bit 2 of mask selects the default width of 6 instead of width. Digits are scaled as a fraction of
     * that width, e.g. "45" becomes 45 × 10^(6−2) = 450000.
     */
    static Double parseDegree(DecimalDegreeParser decimalDegreeParser, String text, int width, int mask) {
        int digits;
        Double degree;
        if ((mask & 2) != 0) {
            digits = 6;
        } else {
            digits = width;
        }
        // Rejects signs and decimal points; an empty part passes here, but toIntOrNull then
        // returns null.
        if (!TextUtils.isDigitsOnly(text)) {
            return null;
        }
        Integer parseIntOrNull = StringsKt.toIntOrNull(text);
        if (parseIntOrNull == null) {
            degree = null;
        } else {
            // More digits than the width scale down, so "1234567" gives 123456.7; values beyond
            // Int range fail toIntOrNull and give null.
            degree = Double.valueOf(parseIntOrNull.intValue() * Math.pow(10.0d, digits - text.length()));
        }
        return degree;
    }
}
