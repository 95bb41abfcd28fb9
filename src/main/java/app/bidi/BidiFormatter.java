/*
 * Wraps a string so it displays with the right direction inside text of a fixed context direction.
 * unicodeWrap estimates the string's direction, may add a mark before it, and adds embedding
 * controls when that direction differs from the context; it then adds a closing mark. Shared LTR
 * and RTL instances are built in the static block, and BidiFormatterBuilder hands them out.
 */
package app.bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    private final boolean isRtlContext;
    private final int flags;
    private final TextDirectionHeuristic textDirectionHeuristic;
    static final BidiFormatter LTR;
    static final BidiFormatter RTL;

    public static final int DEFAULT_FLAGS = 0;
    private static final int DIR_LTR = -1;
    private static final int DIR_RTL = 1;
    static final int FLAG_STEREO_RESET = 2;
    static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC;
    private static final String LRM_STRING;
    private static final String RLM_STRING;

    /**
     * Null input returns null. In an LTR context an RTL string is enclosed in U+202B and U+202C so
     * it is embedded separately from its neighbours, and may then be followed by an LRM.
     */
    public String unicodeWrap(String str) {
        TextDirectionHeuristic heuristic = textDirectionHeuristic;
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // A leading mark is added only when FLAG_STEREO_RESET is set. It is chosen from the
        // context and the string's entry direction, and an empty string is appended when neither
        // case applies.
        if ((flags & FLAG_STEREO_RESET) != 0) {
            TextDirectionHeuristic heuristic2 = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            boolean isRtlExit = heuristic2.isRtl(str, 0, str.length());
            String mark;
            if (!isRtlContext && (isRtlExit || new DirectionalityEstimator(str, false).getEntryDir() == DIR_RTL)) {
                mark = LRM_STRING;
            } else if (isRtlContext && (!isRtlExit || new DirectionalityEstimator(str, false).getEntryDir() == DIR_LTR)) {
                mark = RLM_STRING;
            } else {
                mark = "";
            }
            result.append(mark);
        }
        if (isRtl != isRtlContext) {
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        TextDirectionHeuristic heuristic3 = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        boolean isRtlExit2 = heuristic3.isRtl(str, 0, str.length());
        String mark2;
        if ((!isRtlContext && (isRtlExit2 || new DirectionalityEstimator(str, false).getExitDir() == DIR_RTL))) {
            mark2 = LRM_STRING;
        } else if (isRtlContext && (!isRtlExit2 || new DirectionalityEstimator(str, false).getExitDir() == DIR_LTR)) {
            mark2 = RLM_STRING;
        } else {
            mark2 = "";
        }
        result.append(mark2);
        return result.toString();
    }

    BidiFormatter(
            boolean isRtlContext,
            int flags,
            TextDirectionHeuristic textDirectionHeuristic
    ) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    static {
        // The default heuristic must be assigned before LTR and RTL are constructed, or both
        // shared instances would capture null.
        DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.DEFAULT;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        LTR = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        RTL = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }
}
