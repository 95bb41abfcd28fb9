/*
 * Decides whether the count characters starting at start read right-to-left.
 */
package app.bidi;

public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence cs, int start, int count);
}
