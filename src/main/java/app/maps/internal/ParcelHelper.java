package app.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes call arguments the way the maps service reads them. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A presence flag, then the value. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // Null is written as a lone 0 flag, so the reader must check the flag before reading a
        // value.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // Null writes a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
