/*
 * Validates the requested range, then lets the supplied algorithm decide. Results other than 0 or
 * 1, and a null algorithm, fall back to the subclass's defaultIsRtl.
 */
package app.bidi;

abstract class TextDirectionHeuristicBase implements TextDirectionHeuristic {

    private final TextDirectionAlgorithm algorithm;

    @Override
    public boolean isRtl(CharSequence cs, int start, int count) {
        // Rejects ranges past the end: with length 5, start 3 and count 3, 5 - 3 = 2 is less than
        // 3, so it throws.
        if (start < 0 || count < 0 || cs.length() - count < start) {
            throw new IllegalArgumentException();
        }
        if (algorithm == null) {
            return defaultIsRtl();
        }
        switch (algorithm.analyze(cs, start, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultIsRtl();
        }
    }

    TextDirectionHeuristicBase(TextDirectionAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Direction used when the algorithm can't determine one.
     */
    protected abstract boolean defaultIsRtl();
}
