/*
 * Immutable value object carrying an id, a name, a group and a chain flag. Equality covers all
 * four fields, so instances can be hashed, compared and sorted by the PinChain comparators.
 */
package GalbeDex;

import kotlin.jvm.internal.Intrinsics;

final class PinChain {
    private final long id;
    private final String name;
    private final String group;
    private final boolean chain;

    /**
     * Name and group must be non-null, and the Kotlin null checks throw otherwise, which lets
     * equals and hashCode call methods on them without guards.
     */
    public PinChain(long id, String name, String group, boolean chain) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(group, "group");
        this.id = id;
        this.name = name;
        this.group = group;
        this.chain = chain;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getGroup() {
        return this.group;
    }

    /**
     * Two instances are equal only when id, name, group and chain flag all match; any other type,
     * including null, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PinChain) {
                PinChain other = (PinChain)o;
                if (this.id != other.id) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.group, other.group)) {
                    return false;
                }

                if (this.chain != other.chain) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, then runs the
        // 31-multiplier chain. For id 1 with chain true the result is ((31 + nameHash) * 31 +
        // groupHash) * 31 + 1, wrapping silently on int overflow.
        int result = (int)(this.id ^ this.id >>> 32);
        byte multiplier = 31;
        result = result * multiplier;
        int hash = (result + this.name.hashCode()) * 31;
        result = hash;
        hash = (result + this.group.hashCode()) * 31;
        result = hash;
        int chainHash = this.chain ? 1 : 0;
        result += chainHash;
        return result;
    }

    public final boolean isChain() {
        return this.chain;
    }

    @Override
    public String toString() {
        return "PinChain(id=" + this.id + ", name=" + this.name + ", group=" + this.group + ", isChain=" + this.chain + ')';
    }
}
