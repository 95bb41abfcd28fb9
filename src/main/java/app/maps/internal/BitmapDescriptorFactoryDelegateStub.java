package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base for local implementations; asInterface hands back either the local object or a proxy.
 */
public abstract class BitmapDescriptorFactoryDelegateStub extends RemoteStub implements Coordinate {
    public static Coordinate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process returns its local implementation, which avoids
        // marshalling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof Coordinate) {
            return (Coordinate) queryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(iBinder);
    }

    protected BitmapDescriptorFactoryDelegateStub() {
        super(null);
    }
}
