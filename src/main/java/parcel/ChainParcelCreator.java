package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pin.Chain;
import app.pin.ChainNode;

import java.util.ArrayList;
import java.util.List;

/** Parcel creator of the app's models; kind 3 reads a Chain in the order Chain.writeToParcel writes it. */
public final class ChainParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ChainParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 3) {
            throw new IllegalStateException("Unknown parcel kind " + kind);
        }
        String name = parcel.readString();
        int count = parcel.readInt();
        List<ChainNode> nodes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            nodes.add((ChainNode) ChainNode.CREATOR.createFromParcel(parcel));
        }
        // The Chain constructor makes itself the parent of every node read back.
        return new Chain(name, nodes, parcel.readInt(), parcel.readLong(), parcel.readString(),
                parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new Chain[size];
    }
}
