/*
 * Represents a named map position inside a chain and lets it travel through an Android Parcel.
 * Name and position are fixed at construction, while the owning chain is a mutable back-link that
 * is passed to the constructor or copy, or set later through setParentChain. Equality and hashing
 * use only name and position, and a parcel carries the name, the position and a trailing zero int.
 */
package app.pin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChainNode implements Parcelable {
    private final String name;
    private final LatLng position;

    public static final Parcelable.Creator CREATOR = new ChainNodeParcelCreator();

    /**
     * With $mask 5 (bits 1 and 4 set), the copy keeps this node's name and chain and takes the
     * given position; with $mask 0, every value comes from the arguments.
     */
    public static ChainNode copy(ChainNode $this, String name, LatLng position, Chain parentChain, int $mask) {
        // A set bit of $mask takes the value from $this; otherwise the given value is used
        name = ($mask & 1) != 0 ? $this.name : name;
        position = ($mask & 2) != 0 ? $this.position : position;
        parentChain = ($mask & 4) != 0 ? $this.parentChain : parentChain;
        Objects.requireNonNull($this);
        // These checks run after the mask is applied, so a null name or position fails only when
        // its bit is clear.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(position, "position");
        return new ChainNode(name, position, parentChain);
    }

    public ChainNode(String name, LatLng position, Chain parentChain) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(position, "position");
        this.name = name;
        this.position = position;
        this.parentChain = parentChain;
    }

    @Override
    public String toString() {
        return "ChainNode(name=" + name + ", position=" + position + ')';
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // The parent chain is left out: its hash covers its nodes, which would lead back here.
        return (result * 31) + this.position.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Two nodes with the same name and position are equal even when they belong to different
        // chains, which matches hashCode.
        if (!(other instanceof ChainNode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((ChainNode) other).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.position, ((ChainNode) other).position)) {
            return false;
        } else return true;
    }

    public boolean hasName() {
        // A name that is empty or only whitespace counts as no name.
        return !StringsKt.isBlank(this.name);
    }

    /**
     * Left non-final so the owning chain can be set after construction; copy carries it over
     * unless a new one is given.
     */
    private Chain parentChain;
    public void setParentChain(Chain parentChain) {
        this.parentChain = parentChain;
    }

    public Chain getParentChain() {
        return this.parentChain;
    }

    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeParcelable(this.position, flags);
        // No chain follows (flag 0): a parcelled chain writes its nodes, and its creator re-parents
        // them.
        out.writeInt(0);
    }
}
