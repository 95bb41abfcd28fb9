package app.pin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import pdiAarAyNfWFb.UdAfQaojZcMhRRxewQ_2;
import vaypELwitR.PxqDPwQKUQMisibpJFAMWQcWJ_2;

/**
 * Parcelable map point with a required name and position; the parent chain is optional and is the
 * only mutable field.
 */
public final class ChainNode implements Parcelable {
    private final String name;
    private final LatLng position;

    public static final Parcelable.Creator CREATOR = new ChainParcelCreator();

    public static ChainNode copy(ChainNode $this, String name, LatLng position, Chain parentChain, int $mask) {
        // A set bit of $mask takes the value from $this; otherwise only the given name is used,
        // position and parent chain become null
        name = ($mask & 1) != 0 ? $this.name : name;
        // Unlike name, a cleared bit does not take the passed position or chain: both become null,
        // so the check below throws unless bit 2 is set.
        position = ($mask & 2) != 0 ? $this.position : null;
        parentChain = ($mask & 4) != 0 ? $this.parentChain : null;
        Objects.requireNonNull($this);
        PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(name, "name");
        PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(position, "position");
        return new ChainNode(name, position, parentChain);
    }

    public ChainNode(String name, LatLng position, Chain parentChain) {
        PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(name, "name");
        PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(position, "position");
        this.name = name;
        this.position = position;
        this.parentChain = parentChain;
    }

    @Override
    public String toString() {
        return "ChainNode(name=" + name + ", position=" + position + ", parentChain=" + parentChain + ')';
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // The trailing multiply by 31 leaves room for the parent chain term; a null chain adds 0.
        result = ((result * 31) + this.position.hashCode()) * 31;
        return result + (this.parentChain == null ? 0 : this.parentChain.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChainNode)) {
            return false;
        } else if (!PxqDPwQKUQMisibpJFAMWQcWJ_2.UvzrwjBvWIfPOVyNFberBodHMEj(this.name, ((ChainNode) other).name)) {
            return false;
        } else if (!PxqDPwQKUQMisibpJFAMWQcWJ_2.UvzrwjBvWIfPOVyNFberBodHMEj(this.position, ((ChainNode) other).position)) {
            return false;
        } else return this.parentChain == ((ChainNode) other).parentChain;
    }

    public boolean hasName() {
        return !UdAfQaojZcMhRRxewQ_2.IwBVUxsPDshmDGegefMCxTlkjx(this.name);
    }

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
        PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(out, "out");
        out.writeString(this.name);
        out.writeParcelable(this.position, flags);
        // The flag int written first lets a reader know whether a chain follows: 0 means none, 1
        // means the chain's fields come next.
        Chain parentChain = this.parentChain;
        if (parentChain == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            parentChain.writeToParcel(out, flags);
        }
    }
}
