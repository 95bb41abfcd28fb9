/*
 * Works out the text direction at the start and at the end of the text: -1 left to right, 1 right
 * to left, 0 when no strong character decides. getEntryDir scans forward and getExitDir scans
 * backward, and each keeps its own embedding depth. Both map character types to directions through
 * embedding and strong, and read only the stored text.
 */
package app.bidi;

/**
 * The direction a text starts and ends in: -1 left to right, 1 right to left, 0 unknown. A strong
 * character inside an embedding or override counts with that embedding's direction.
 */
final class DirectionalityEstimator {
    /**
     * Read on every call; nothing about it is cached between the two scans.
     */
    private final CharSequence text;

    DirectionalityEstimator(CharSequence text, boolean isHtml) {
        this.text = text;
    }

    int getEntryDir() {
        int outer = 0;
        int depth = 0;
        // Embedding and override characters raise depth, and only the one that opens from depth 0
        // sets outer, so outer is always the outermost open embedding. A pop at depth 0 is
        // clamped, so a stray pop cannot make depth negative.
        for (int i = 0; i < text.length(); i++) {
            byte type = Character.getDirectionality(text.charAt(i));
            if (type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING || type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE
                    || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE) {
                if (depth++ == 0) {
                    outer = embedding(type);
                }
            } else if (type == Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT) {
                depth = Math.max(depth - 1, 0);
            } else if (strong(type) != 0) {
                // For LRE followed by a Hebrew letter this returns -1: the letter sits inside the
                // embedding, so the outer embedding's direction wins over the letter's own.
                return depth > 0 ? outer : strong(type);
            }
        }
        return 0;
    }

    int getExitDir() {
        int depth = 0;
        // Walking backwards, a pop opens a skipped region and its matching embedding closes it.
        // Strong characters count only outside such regions. An embedding met at depth 0 has no
        // pop after it, so it still governs the end and decides the result.
        for (int i = text.length() - 1; i >= 0; i--) {
            byte type = Character.getDirectionality(text.charAt(i));
            if (type == Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT) {
                depth++;
            } else if (type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING || type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE
                    || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE) {
                if (depth == 0) {
                    return embedding(type);
                }
                depth--;
            } else if (depth == 0 && strong(type) != 0) {
                // For "a RLE b PDF": PDF sets depth 1, b is skipped, RLE brings depth back to 0,
                // and a gives -1.
                return strong(type);
            }
        }
        return 0;
    }

    private static int embedding(byte type) {
        return type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING || type == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE ? -1 : 1;
    }

    private static int strong(byte type) {
        if (type == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
            return -1;
        }
        // Only L maps to -1 and only R or AL map to 1; digits, neutrals and weak types give 0 and
        // never decide.
        return type == Character.DIRECTIONALITY_RIGHT_TO_LEFT || type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ? 1 : 0;
    }
}
