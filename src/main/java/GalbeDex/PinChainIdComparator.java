/*
 * Orders PinChain objects by id, ascending or descending. Descending negates both ids, so ids 3
 * and 7 become -3 and -7 and 7 sorts first.
 */
package GalbeDex;

import comparison.ComparableUtils;

import java.util.Comparator;

public final class PinChainIdComparator implements Comparator {
    final boolean ascending;

    public PinChainIdComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        PinChain first = (PinChain) o1;
        Long firstKey = this.ascending ? first.getId() : -first.getId();
        PinChain second = (PinChain) o2;
        return ComparableUtils.compareNullable(firstKey, this.ascending ? second.getId() : -second.getId());
    }
}
