/*
 * Wraps a Chain and a selection index as one list entry, and hands ListItem the chain id negated.
 * Equality and hashing use both the chain and the index, so the same chain at two selection
 * indexes gives two unequal entries.
 */
package app.pins;

import app.pin.Chain;
import kotlin.jvm.internal.Intrinsics;

public final class ChainWrapper extends ListItem {

    private final Chain chain;
    private final int selectionIndex;

    public ChainWrapper(Chain chain, int selectionIndex) {
        // The id passed up is the chain id negated: a chain id of 7 gives -7.
        super(-chain.getChainId(), null);
        Intrinsics.checkNotNullParameter(chain, "chain");
        this.chain = chain;
        this.selectionIndex = selectionIndex;
    }

    public final int getSelectionIndex() {
        return selectionIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChainWrapper)) {
            return false;
        }
        ChainWrapper other = (ChainWrapper) o;
        if (!Intrinsics.areEqual(this.chain, other.chain)) {
            return false;
        }
        return this.selectionIndex == other.selectionIndex;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: a chain hash of 10 and index 2 give 10 * 31 + 2 = 312.
        return (this.chain.hashCode() * 31) + this.selectionIndex;
    }

    public final Chain getChain() {
        return this.chain;
    }

    @Override
    public String toString() {
        return "ChainWrapper(chain=" + this.chain + ", selectionIndex=" + this.selectionIndex + ')';
    }
}
