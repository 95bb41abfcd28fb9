/*
 * Parses MGRS text: whitespace is removed and the rest upper-cased, then matched as a one- or
 * two-digit zone, three characters and up to twelve digits. The digits go to
 * GeoUtils.parseNumericGrid with 5 as second argument, the three characters are split out one by
 * one, and all are passed with the zone to MgrsConverter.fromUtm. No match or a null pair gives
 * null; exceptions from the converter reach the caller.
 */
package geo.parse;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.geo.grid.GeoUtils;
import app.geo.grid.GridPosition;
import app.geo.grid.MgrsConverter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.Pair;

public final class MgrsParser implements CoordinateParser {
    public static final MgrsParser INSTANCE = new MgrsParser();
    /**
     * \w also matches digits and underscore, so "12345" matches as zone "1", characters "234" and
     * digits "5"; the characters are not checked as letters here.
     */
    private static final Regex PATTERN = new Regex("(^\\d{1,2})(\\w{3})(\\d{1,12})$");

    private MgrsParser() {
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
        Pair pair = GeoUtils.parseNumericGrid((String) groups.get(3), 5);
        if (pair == null) {
            return null;
        }
        double doubleValue = ((Number) pair.getFirst()).doubleValue();
        double doubleValue2 = ((Number) pair.getSecond()).doubleValue();
        CharSequence str2 = (CharSequence) groups.get(2);
        Intrinsics.checkNotNullParameter(str2, "<this>");
        // Group 2 always has exactly three characters, so only the multi-character branch runs and
        // list ends with three entries, read as indices 0 to 2 below.
        int length = str2.length();
        List list = null;
        // Break the letter group into single characters
        if (length != 0) {
            if (length != 1) {
                Intrinsics.checkNotNullParameter(str2, "<this>");
                ArrayList arrayList = new ArrayList(str2.length());
                list = arrayList;
                Intrinsics.checkNotNullParameter(str2, "<this>");
                Intrinsics.checkNotNullParameter(list, "destination");
                for (int i = 0; i < str2.length(); i++) {
                    arrayList.add(Character.valueOf(str2.charAt(i)));
                }
            } else {
                list = CollectionsKt.listOf(str2.charAt(0));
            }
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Group 1 is one or two digits, so parseInt cannot throw.
        return MgrsConverter.INSTANCE.fromUtm(Integer.parseInt((String) groups.get(1)), ((Character) list.get(0)).charValue(), ((Character) list.get(1)).charValue(), ((Character) list.get(2)).charValue(), doubleValue, doubleValue2);
    }
}
