/*
 * Binder client base: subclasses build a request Parcel and pass it to transactAndRead, which
 * sends it as transaction 1 and returns the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;

    protected RemoteProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Consumes parcel, which is recycled in every case; the caller owns the returned reply and
     * must recycle it.
     */
    protected final Parcel transactAndRead(Parcel parcel) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            binder.transact(1, parcel, response, 0);
            response.readException();
        } catch (RuntimeException err) {
            response.recycle();
            throw err;
        } finally {
            parcel.recycle();
        }
        return response;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return binder;
    }
}
