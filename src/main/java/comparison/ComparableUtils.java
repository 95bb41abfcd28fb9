/*
 * Null-aware comparison: identical references, two nulls included, compare as equal, and null
 * sorts before any non-null value.
 */
package comparison;

public final class ComparableUtils extends ComparableBase {
    public static int compareNullable(final Comparable comparable1, final Comparable comparable2) {

        if (comparable1 == comparable2) return 0;
        if (comparable1 == null) return -1;
        if (comparable2 == null) return 1;
        return comparable1.compareTo(comparable2);
    }
}
