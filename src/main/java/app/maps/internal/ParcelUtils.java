package app.maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;

/** Writes a bitmap argument as ParcelHelper writes any parcelable. */
final class ParcelUtils {
    private ParcelUtils() {
    }

    static void writeBitmap(Parcel parcel, Bitmap bitmap) {
        // A null bitmap is written as a lone 0 flag.
        ParcelHelper.writeParcelable(parcel, bitmap);
    }
}
