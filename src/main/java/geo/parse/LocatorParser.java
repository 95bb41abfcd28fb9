package geo.parse;

import app.geo.grid.GridPosition;
import app.geo.grid.MaidenheadKt;

import text.NumberUtils;
import text.PatternMatcher;

import checks.Preconditions;

import tuples.CharPair;

/**
 * Parses Maidenhead locator strings (e.g. {@code "FF44mp73"}).
 *
 * <p>Supports 2, 4, 6, and 8 character locator strings.</p>
 */
public final class LocatorParser implements CoordinateParser {

    private LocatorParser() { }

    public static final LocatorParser instance = new LocatorParser();

    private static final PatternMatcher pattern = new PatternMatcher(
            "^[A-Ra-r]{2}([0-9]{2}([A-Xa-x]{2}([0-9]{2})?)?)?$"
    );

    /**
     * Returns null rather than throwing when the normalized text is not a 2, 4, 6 or 8 character
     * locator; a null input still fails the precondition check.
     */
    @Override
    public GridPosition parse(final String s) {
        Preconditions.checkNotNull(s, "s");

        // Matching runs on the normalized text, so whatever normalize changes is accepted here;
        // case is left mixed because the pattern allows both upper and lower letters.
        final String string = NumberUtils.normalize(s).toString();

        // The pattern rejects odd lengths and lengths above 8, so every charAt below stays within
        // bounds, e.g. "FF44" fills only the first two pairs.
        if (!pattern.matches(string)) {
            return null;
        }

        // Missing trailing pairs default to "00", "aa" and "00"
        return MaidenheadKt.parseGridCell(
                new CharPair(
                        string.charAt(0),
                        string.charAt(1)
                ),
                string.length() >= 4
                        ? new CharPair(
                        string.charAt(2),
                        string.charAt(3)
                )
                        : new CharPair(
                        '0',
                        '0'
                ),
                string.length() >= 6
                        ? new CharPair(
                        string.charAt(4),
                        string.charAt(5)
                )
                        : new CharPair(
                        'a',
                        'a'
                ),
                string.length() >= 8
                        ? new CharPair(
                        string.charAt(6),
                        string.charAt(7)
                )
                        : new CharPair(
                        '0',
                        '0'
                )
        );
    }
}
