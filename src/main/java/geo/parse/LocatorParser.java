/*
 * Turns a Maidenhead grid locator string into a GridPosition, returning null when the trimmed text
 * is not a well-formed locator. Validation is a single regex, after which the text is split into
 * four character pairs for MaidenheadKt.parseGridCell to convert.
 */
package geo.parse;

import app.geo.grid.GridPosition;
import app.geo.grid.MaidenheadKt;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Parses Maidenhead locator strings (e.g. {@code "FF44mp73"}).
 *
 * <p>Supports 2, 4, 6, and 8 character locator strings.</p>
 */
public final class LocatorParser implements CoordinateParser {

    private LocatorParser() { }

    /**
     * A single shared instance that holds no state; the private constructor keeps it the only one.
     */
    public static final LocatorParser instance = new LocatorParser();

    /**
     * Each pair is optional only together with everything after it, so lengths 2, 4, 6 and 8 pass
     * while "FFmp" or "FF4" fail; letters match in either case.
     */
    private static final Regex pattern = new Regex(
            "^[A-Ra-r]{2}([0-9]{2}([A-Xa-x]{2}([0-9]{2})?)?)?$"
    );

    @Override
    public GridPosition parse(final String s) {
        Intrinsics.checkNotNull(s, "s");

        // Surrounding whitespace is dropped before matching, so " FF44 " is accepted.
        final String string = StringsKt.trim(s).toString();

        // The match is required before any charAt call, which keeps the indexes below in range.
        // For "FF44" the pairs passed on are (F,F), (4,4), (a,a) and (0,0).
        if (!pattern.matches(string)) {
            return null;
        }

        // Missing trailing pairs default to "00", "aa" and "00"
        return MaidenheadKt.parseGridCell(
                new Pair(
                        string.charAt(0),
                        string.charAt(1)
                ),
                string.length() >= 4
                        ? new Pair(
                        string.charAt(2),
                        string.charAt(3)
                )
                        : new Pair(
                        '0',
                        '0'
                ),
                string.length() >= 6
                        ? new Pair(
                        string.charAt(4),
                        string.charAt(5)
                )
                        : new Pair(
                        'a',
                        'a'
                ),
                string.length() >= 8
                        ? new Pair(
                        string.charAt(6),
                        string.charAt(7)
                )
                        : new Pair(
                        '0',
                        '0'
                )
        );
    }
}
