/*
 * Base of the binder proxies. Each call obtains a parcel stamped with the interface token,
 * transacts synchronously, and rethrows any exception the service wrote into the reply. Data
 * parcels are recycled here after the transaction, and replies belong to the caller unless
 * transactVoid discards them.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the maps service proxies: writes the interface token, transacts, reads the exception. */
public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        // The token lets the remote side check that the call targets the expected interface.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel obtainParcel() {
        return obtainAndWriteInterfaceToken();
    }

    /** The reply of the call, which the caller recycles; data is recycled here. */
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so it blocks until the reply is filled.
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        return transactAndReadException(code, data);
    }

    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        // The reply carries nothing wanted here, so it is recycled at once.
        transactAndReadException(code, data).recycle();
    }
}
