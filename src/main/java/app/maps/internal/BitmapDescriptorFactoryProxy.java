/*
 * Client-side proxy that parcels a bitmap, sends it to the remote bitmap descriptor factory, and
 * returns the binder it answers with as an object wrapper.
 */
package app.maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends ProxyBase implements BitmapDescriptorFactoryDelegate {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeBitmap(data, bitmap);
        Parcel reply = transact(6, data);
        // The binder has to be read before recycle, because the reply parcel must not be used
        // after it goes back to the pool.
        IObjectWrapper wrap = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrap;
    }
}
