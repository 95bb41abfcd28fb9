package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pin.Pin;

/** Parcel creator of the app's models; kind 1 reads a Pin in the order Pin.writeToParcel writes it. */
public final class PinParcelCreator implements Parcelable.Creator {
    private final int kind;

    public PinParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 1 is supported, and any other kind fails when a Pin is read rather than when
        // the creator is built.
        if (kind != 1) {
            throw new IllegalStateException("Unknown parcel kind " + kind);
        }
        // Java evaluates these arguments left to right, so the reads run in the constructor's
        // parameter order.
        return new Pin(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(),
                parcel.readLong(), parcel.readString(), parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new Pin[size];
    }
}
