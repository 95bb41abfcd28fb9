/*
 * Receiving side for polyline clicks. Transaction code 1 is the only one handled: it delivers the
 * clicked polyline to the subclass's onPolylineClick and then writes a no-exception reply.
 */
package maps.delegate;

import android.os.Parcel;
import app.maps.internal.PolylineDelegateStub;
import app.maps.internal.RemoteStub;

public abstract class OnPolylineClickListenerStub extends RemoteStub implements OnPolylineClickListener {
    public OnPolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // The clicked polyline arrives as a strong binder, wrapped through
                // PolylineDelegateStub.
                onPolylineClick(PolylineDelegateStub.asInterface(data.readStrongBinder()));
                // The success marker is written only after the callback returns.
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false, leaving the reply untouched.
                return false;
        }
    }
}
