/*
 * Resolves a Binder into a PolygonDelegate. It returns null for a null binder, the in-process
 * object when one is attached under the polygon descriptor, and otherwise a PolygonProxy that
 * forwards calls.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends RemoteStub implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if (queryLocalInterface instanceof PolygonDelegate) {
            return (PolygonDelegate) queryLocalInterface;
        }
        return new PolygonProxy(iBinder);
    }

    protected PolygonDelegateStub() {
        super(null);
    }
}
