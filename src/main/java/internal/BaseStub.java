/*
 * Receives binder calls for the location callbacks. Codes above the last user call code (1 +
 * 0xFFFFFE) go to Binder's own handling. Every other call must first carry this interface's token
 * before a subclass dispatches it.
 */
package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder base of the location callbacks: checks the interface token, then dispatches the call. */
public abstract class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder's built-in transactions use codes above the user range, so the base class handles
        // them.
        if (code > FIRST_CALL_TRANSACTION + 0xFFFFFE) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws if the caller wrote a different interface token, so mismatched
        // calls never reach dispatch.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
