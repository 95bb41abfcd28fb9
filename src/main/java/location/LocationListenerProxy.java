/*
 * Forwards a location change over a binder to a remote ILocationListener as transaction code 1,
 * the only code LocationListenerStub accepts.
 */
package location;

import android.os.IBinder;

import internal.BaseProxy;

public final class LocationListenerProxy extends BaseProxy implements LocationListenerInterface {
    LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        transactOneway(1, location);
    }
}
