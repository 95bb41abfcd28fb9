package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.maps.internal.ProxyBase;

/** Binder proxy base of the location callbacks. */
public class BaseProxy extends ProxyBase {
    protected BaseProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Sends one parcelable, with its presence flag, as a one-way call. */
    protected final void transactOneway(int code, Parcelable value) {
        Parcel data = obtainAndWriteInterfaceToken();
        try {
            // Flag 0 stands for null; flag 1 is followed by the value. ParcelReader reads this
            // same layout.
            if (value == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            // Oneway with a null reply: the call returns without waiting and nothing is read back.
            asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // Recycled on every path, the thrown one included.
            data.recycle();
        }
    }
}
