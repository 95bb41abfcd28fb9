/*
 * Finds the first strongly directional character in a range and reports its direction as 0 for
 * right-to-left, 1 for left-to-right or 2 when none is found. These are the codes
 * TextDirectionHeuristicBase maps to true, false and its fallback.
 */
package app.bidi;

class FirstStrongAlgorithm implements TextDirectionAlgorithm {

    private static final int DIR_RTL = 0;
    private static final int DIR_LTR = 1;
    private static final int DIR_UNKNOWN = 2;

    static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

    private FirstStrongAlgorithm() {
    }

    @Override
    public int analyze(CharSequence cs, int start, int count) {
        final int end = start + count;
        int defaultResult = DIR_UNKNOWN;
        // Stops at the first strong character: for "12 abc" the digits and space leave the result
        // at 2, and 'a' sets it to 1. A count of zero returns 2 at once.
        while (start < end && defaultResult == DIR_UNKNOWN) {
            byte directionality = Character.getDirectionality(cs.charAt(start));
            switch (directionality) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    defaultResult = DIR_LTR;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    defaultResult = DIR_RTL;
                    break;
                default:
                    defaultResult = DIR_UNKNOWN;
                    break;
            }
            start++;
        }
        return defaultResult;
    }
}
