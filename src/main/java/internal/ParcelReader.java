package internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a parcelable written with a presence flag (0 for null). */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Flag 0 reads nothing more and gives null.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
