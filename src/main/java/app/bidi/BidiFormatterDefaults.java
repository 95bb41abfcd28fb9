/*
 * Holds the zero default flag value read by BidiFormatterBuilder's constructor.
 */
package app.bidi;

import java.util.Locale;

public final class BidiFormatterDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Locale("", "");
    }
}
