package geo.parse;

import java.util.List;

import app.geo.grid.GeoUtils;
import app.geo.grid.GridPosition;
import app.geo.grid.Hemisphere;
import app.geo.grid.UtmConverter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.Pair;

public final class UtmZoneParser implements CoordinateParser {
    public static final UtmZoneParser INSTANCE = new UtmZoneParser();
    /**
     * Hemisphere accepts either case because this parser does not upper-case its input first.
     */
    private static final Regex PATTERN = new Regex("(^\\d{1,2})([NSns])(\\d{1,13})$");

    private UtmZoneParser() {
    }

    @Override // geo.parse.CoordinateParser
    public GridPosition parse(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        MatchResult match = PATTERN.find(GeoUtils.removeWhitespace(str), 0);
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        int parseInt = Integer.parseInt((String) groups.get(1));
        // The regex admits only N or S, so the null branch below is unreachable with this pattern
        // but kept as a guard.
        char upperCase = Character.toUpperCase(((String) groups.get(2)).charAt(0));
        Hemisphere hemisphere = upperCase != 'N' ? upperCase != 'S' ? null : Hemisphere.SOUTH : Hemisphere.NORTH;
        if (hemisphere == null) {
            return null;
        }
        // UTM uses precision 6, one more digit than the MGRS and OS grid parsers, since values are
        // full metres rather than within a 100 km square. Thirteen digits are a six-digit easting
        // and a seven-digit northing, as UtmPosition writes a northing of 1,000,000 m or more.
        String digits = (String) groups.get(3);
        Pair pair = digits.length() == 13 ? new Pair(Double.valueOf(digits.substring(0, 6)), Double.valueOf(digits.substring(6)))
                : GeoUtils.parseNumericGrid(digits, 6);
        if (pair == null) {
            return null;
        }
        double doubleValue = ((Number) pair.getFirst()).doubleValue();
        double doubleValue2 = ((Number) pair.getSecond()).doubleValue();
        return UtmConverter.fromUtm(parseInt, hemisphere, doubleValue, doubleValue2);
    }
}
