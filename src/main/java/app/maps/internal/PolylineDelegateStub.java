/*
 * Turns a binder into a polyline interface, preferring the object in this process and otherwise
 * wrapping the binder in a ProxyBase.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a polyline of the maps service (IPolylineDelegate). */
public final class PolylineDelegateStub {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    private PolylineDelegateStub() {
    }

    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This is null unless the binder lives in this process under the same descriptor.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local != null ? local : new ProxyBase(binder, DESCRIPTOR);
    }
}
