package app.bidi;

/** Decides the direction of a run of text: 0 right to left, 1 left to right, 2 unknown. */
interface TextDirectionAlgorithm {
    /**
     * Returns 0, 1 or 2, not the -1/1/0 of DirectionalityEstimator.
     */
    int analyze(CharSequence cs, int start, int count);
}
