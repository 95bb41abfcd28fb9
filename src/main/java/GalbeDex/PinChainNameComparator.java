/*
 * Orders PinChain objects by name through a nullable-aware comparison; any other argument type
 * throws ClassCastException.
 */
package GalbeDex;

import comparison.ComparableUtils;

import java.util.Comparator;

public final class PinChainNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparableUtils.compareNullable(((PinChain) o1).getName(), ((PinChain) o2).getName());
    }
}
