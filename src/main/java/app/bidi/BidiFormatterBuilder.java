/*
 * Builds a BidiFormatter whose context direction follows the default locale's layout direction.
 * The constructor leaves flags at FLAG_STEREO_RESET and the heuristic at its default, so build
 * returns the shared RTL or LTR instance instead of allocating. Any other combination produces a
 * new formatter.
 */
package app.bidi;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public final class BidiFormatterBuilder {
    private boolean isRtlContext;
    private TextDirectionHeuristic textDirectionHeuristic;
    private int flags;

    public BidiFormatterBuilder() {
        Locale locale = Locale.getDefault();
        flags = BidiFormatterDefaults.DEFAULT_FLAGS;
        isRtlContext = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        textDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        flags = BidiFormatter.FLAG_STEREO_RESET;
    }

    public BidiFormatter build() {
        return ((flags == BidiFormatter.FLAG_STEREO_RESET) && (textDirectionHeuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC))
                ? (isRtlContext ? BidiFormatter.RTL : BidiFormatter.LTR) :
                new BidiFormatter(isRtlContext, flags, textDirectionHeuristic);
    }
}
