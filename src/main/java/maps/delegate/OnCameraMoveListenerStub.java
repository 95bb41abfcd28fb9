/*
 * Receiving side for camera-move events. An incoming transaction with code 1 calls the subclass's
 * onCameraMove with no arguments, and the reply then records success.
 */
package maps.delegate;

import android.os.Parcel;
import app.maps.internal.RemoteStub;

public abstract class OnCameraMoveListenerStub extends RemoteStub implements OnCameraMoveListener {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onCameraMove();
                reply.writeNoException();
                return true;
            // Any other code returns false, so the transaction counts as unhandled and nothing is
            // written to the reply.
            default:
                return false;
        }
    }
}
