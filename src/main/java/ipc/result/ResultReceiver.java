/*
 * A Parcelable receiver whose only state is a callback binder. Writing it to a parcel creates a
 * LocalResultCallback stub on first need. Reading it back turns the binder into the same-process
 * interface when queryLocalInterface finds one, and otherwise into a ResultCallbackProxy.
 */
package ipc.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A simplified implementation of {@link android.os.ResultReceiver} that works
 * with Binder.
 *
 * @see android.os.ResultReceiver
 *
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    ResultCallback callback;

    /**
     * A null binder in the parcel leaves callback null.
     */
    ResultReceiver(Parcel in) {
        IBinder proxy = in.readStrongBinder();
        IInterface local = null != proxy
                ? proxy.queryLocalInterface("android.support.v4.os.IResultReceiver")
                : null;
        // In the same process this reuses the original stub, so results still reach the receiver
        // that was written, not this copy.
        callback = null != proxy
                ? local instanceof ResultCallback
                ? (ResultCallback) local : new ResultCallbackProxy(proxy) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two concurrent writes from each creating a stub.
        synchronized (this) {
            if (null == callback) {
                callback = new LocalResultCallback(this);
            }

            dest.writeStrongBinder(callback.asBinder());
        }
    }

    /**
     * Subclasses override this; ResultReceiverStub calls it on the receiver that created the stub.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Default implementation is empty.
    }

    public static final Parcelable.Creator CREATOR = new ResultReceiverCreator();


}
