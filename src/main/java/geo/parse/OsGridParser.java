/*
 * Parses two-letter grid-square text: whitespace is removed and letters upper-cased, then two
 * square letters and up to twelve digits are matched. The digits go to GeoUtils.parseNumericGrid
 * with 5, and its pair plus the two letters go to GridFactory.fromOsGrid; no match or a null pair
 * gives null.
 */
package geo.parse;

import java.util.List;
import java.util.Locale;

import app.geo.grid.GeoUtils;
import app.geo.grid.GridFactory;
import app.geo.grid.GridPosition;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.Pair;

public final class OsGridParser implements CoordinateParser {
    public static final OsGridParser INSTANCE = new OsGridParser();
    /**
     * The first letter is one of J, H, O, N, S, T and the second skips I. Example: "tq 30080
     * 81700" becomes "TQ3008081700", giving T, Q and "3008081700".
     */
    private static final Regex PATTERN = new Regex("(^[JHONST])([A-HJ-Z])(\\d{1,12})$");

    private OsGridParser() {
    }

    @Override // geo.parse.CoordinateParser
    public GridPosition parse(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Regex patternMatcher = PATTERN;
        String upperCase = GeoUtils.removeWhitespace(str).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        MatchResult match = patternMatcher.find(upperCase, 0);
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        char charAt = ((String) groups.get(1)).charAt(0);
        char charAt2 = ((String) groups.get(2)).charAt(0);
        Pair pair = GeoUtils.parseNumericGrid((String) groups.get(3), 5);
        if (pair == null) {
            return null;
        }
        return GridFactory.INSTANCE.fromOsGrid(charAt, charAt2, ((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue());
    }
}
