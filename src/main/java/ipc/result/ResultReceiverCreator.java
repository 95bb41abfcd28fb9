/*
 * Used through ResultReceiver.CREATOR to rebuild receivers from parcels and to create typed
 * arrays.
 */
package ipc.result;

import android.os.Parcel;
import android.os.Parcelable;

class ResultReceiverCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ResultReceiver(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
