/*
 * Receiving side for polygon clicks. Code 1 reads a strong binder, wraps it as a polygon delegate,
 * hands it to the subclass and writes a success reply. Every other code returns false.
 */
package maps.delegate;

import android.os.Parcel;
import app.maps.internal.PolygonDelegateStub;
import app.maps.internal.RemoteStub;

public abstract class OnPolygonClickListenerStub extends RemoteStub implements OnPolygonClickListener {
    public OnPolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onPolygonClick(PolygonDelegateStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
