/*
 * Binder endpoint for the result interface. Its constructor registers the object under the
 * interface descriptor, so queryLocalInterface in the same process returns it directly. onTransact
 * decodes an incoming result call and hands it to the owning receiver's onReceiveResult.
 */
package ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ResultReceiverStub extends Binder implements ResultCallback {
    public static final int NO_CODE = 0;

    @Override
    public boolean onTransact(int transactionId,
                              Parcel data,
                              Parcel reply,
                              int flags) throws RemoteException {
        // INTERFACE_TRANSACTION answers the descriptor query. FIRST_CALL_TRANSACTION carries a
        // result code, then a flag: a nonzero flag means a Bundle follows, and zero means the data
        // is null.
        switch (transactionId) {
            case INTERFACE_TRANSACTION:
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            case FIRST_CALL_TRANSACTION:
                data.enforceInterface("android.support.v4.os.IResultReceiver");
                int resultCode = data.readInt();
                Bundle resultData = 0 != data.readInt()
                        ? Bundle.CREATOR.createFromParcel(data)
                        : null;
                ((LocalResultCallback) this).owner.onReceiveResult(resultCode, resultData);
                return true;
            default:
                // Other codes get Binder's default handling.
                return super.onTransact(transactionId, data, reply, flags);
        }
    }

    public ResultReceiverStub() {
        attachInterface(this, "android.support.v4.os.IResultReceiver");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
