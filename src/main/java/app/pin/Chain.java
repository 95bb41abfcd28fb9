/*
 * Holds a named, colored chain of ChainNode entries with an id, group, cyclical flag and
 * description, and links each node back to the chain that holds it. Each constructor, and
 * copy$default through the main constructor, passes the node list to the main constructor, which
 * sets every node's parent to the new chain. The last chain built over a shared list therefore
 * owns its nodes. Equality and hashing cover all seven fields. Parcel output has a fixed field
 * order that any reader must follow.
 */
package app.pin;

import parcel.ChainParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Chain implements Parcelable, Labeled {

    private final List nodes;

    private final boolean cyclical;

    private final String description;

    private final long chainId;

    private final String name;

    private final int color;

    private final String group;

    public Chain(String name, List nodes, int color, long chainId, String group, boolean cyclical, String description) {

        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(nodes, "nodes");
        Intrinsics.checkNotNull(group, "group");
        Intrinsics.checkNotNull(description, "description");
        this.name = name;
        this.nodes = nodes;
        this.color = color;
        this.chainId = chainId;
        this.group = group;
        this.cyclical = cyclical;
        this.description = description;
        List list = nodes;
        // The raw list is cast per element, so a non-ChainNode entry fails here with
        // ClassCastException, before any later node is linked.
        for (ChainNode chainNode : (List<ChainNode>) list) {
            chainNode.setParentChain(this);
        }
    }

    // Uses defaults for the parameters whose bits are set in mask.
    public Chain(String name, List nodes, int color, long chainId, String group, boolean cyclical, String description, int mask) {
        // Bits 4, 8, 16, 32 and 64 reset color, chainId, group, cyclical and description to 0, 0L,
        // "", false and "". For example, mask 8 keeps every argument except chainId, which becomes
        // 0. Name and nodes have no default.
        this(name, nodes, (mask & 4) != 0 ? 0 : color, (mask & 8) != 0 ? 0L : chainId, (mask & 16) != 0 ? "" : group, (mask & 32) != 0 ? false : cyclical, (mask & 64) != 0 ? "" : description);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof Chain) {
                Chain chain = (Chain) other;
                if (Intrinsics.areEqual(name, chain.name)) {
                    if (Intrinsics.areEqual(nodes, chain.nodes)) {
                        if (color == chain.color) {
                            if (chainId == chain.chainId) {
                                if (Intrinsics.areEqual(group, chain.group)) {
                                    if (cyclical == chain.cyclical) {
                                        if (Intrinsics.areEqual(description, chain.description)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = name.hashCode() * 31;
        int result = ((nodes.hashCode() + hashCode) * 31 + color) * 31;
        // The long id is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode
        // does.
        int withGroup = ((result + (int) (chainId ^ (chainId >>> 32))) * 31 + group.hashCode()) * 31;
        // Fields are mixed in the order name, nodes, color, chainId, group, cyclical, description,
        // each step multiplying by 31.
        return description.hashCode() + (withGroup + (cyclical ? 1 : 0)) * 31;
    }

    public String getDescription() {
        return description;
    }

    public final List<ChainNode> getNodes() {
        return nodes;
    }

    public final boolean isCyclical() {
        return cyclical;
    }

    // Copies the chain, taking the fields whose bits are set in mask from the given chain.
    public static Chain copy$default(Chain chain, String name,
                                                    List nodes, int color, long chainId, String group, boolean cyclical, String description, int mask) {
        // Bits 1 through 64 select name, nodes, color, chainId, group, cyclical and description in
        // that order. Mask 127 copies every field, while mask 126 takes only the name from the
        // argument.
        if ((mask & 1) != 0) {
            name = chain.name;
        }
        if ((mask & 2) != 0) {
            nodes = chain.nodes;
        }
        if ((mask & 4) != 0) {
            color = chain.color;
        }
        if ((mask & 8) != 0) {
            chainId = chain.chainId;
        }
        if ((mask & 16) != 0) {
            group = chain.group;
        }

        if ((mask & 32) != 0) {
            cyclical = chain.cyclical;
        }
        if ((mask & 64) != 0) {
            description = chain.description;
        }
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(nodes, "nodes");
        Intrinsics.checkNotNull(group, "group");
        Intrinsics.checkNotNull(description, "description");
        // The copy reuses the same node list when bit 2 is set, so building it reassigns those
        // nodes' parent chain to the copy.
        return new Chain(name, nodes, color, chainId, group, cyclical, description);
    }

    @Override
    public String toString() {
        return "Chain(name=" + name + ", nodes=" + nodes + ", color=" + color + ", chainId=" + chainId + ", group=" + group + ", cyclical=" + cyclical + ", description=" + description + ')';
    }

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public int getColor() {
        return color;
    }

    public final long getChainId() {
        return chainId;
    }

    public String getGroup() {
        return group;
    }

    /**
     * The creator must read values in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new ChainParcelCreator(3);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNull(out, "out");
        out.writeString(name);
        List list = nodes;
        // The count goes first so a reader knows how many node records follow before color.
        out.writeInt(list.size());
        for (ChainNode chainNode : (List<ChainNode>) list) {
            chainNode.writeToParcel(out, i);
        }
        out.writeInt(color);
        out.writeLong(chainId);
        out.writeString(group);
        // The boolean is written as 1 or 0.
        out.writeInt(cyclical ? 1 : 0);
        out.writeString(description);
    }
}
