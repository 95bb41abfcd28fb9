package app.bidi;

/** The text direction heuristics BidiFormatter uses. */
final class TextDirectionHeuristics {
    /** Always left to right. */
    static final TextDirectionHeuristic LTR = new Fixed(null, false);
    /** Always right to left. */
    static final TextDirectionHeuristic RTL = new Fixed(null, true);
    /** The first strong character decides; left to right when there is none. */
    static final TextDirectionHeuristic DEFAULT = new Fixed(FirstStrongAlgorithm.INSTANCE, false);

    /**
     * Holds constants only.
     */
    private TextDirectionHeuristics() {
    }

    /**
     * Pairs an algorithm with a fixed fallback. LTR and RTL both pass no algorithm, so only the
     * fallback tells them apart.
     */
    private static final class Fixed extends TextDirectionHeuristicBase {
        private final boolean defaultIsRtl;

        Fixed(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        protected boolean defaultIsRtl() {
            return defaultIsRtl;
        }
    }
}
