/*
 * Receiving side for camera-move-start events. Code 1 reads one int from the request, passes it to
 * the subclass's onCameraMoveStarted, and marks the reply successful. Other codes are not handled.
 */
package maps.delegate;

import android.os.Parcel;
import app.maps.internal.RemoteStub;

public abstract class OnCameraMoveStartedListenerStub extends RemoteStub implements OnCameraMoveStartedListener {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onCameraMoveStarted(data.readInt());
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
