/*
 * Sends location results and availability changes over a binder to a remote ILocationCallback,
 * tagging each with a transaction code.
 */
package location;

import android.os.IBinder;

import internal.BaseProxy;

public final class LocationCallbackProxy
        extends BaseProxy
        implements LocationCallbackInterface {

    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult result) {
        // Codes 1 and 2 must match the branches in LocationCallbackStub.dispatchTransaction.
        transactOneway(1, result);
    }

    @Override
    public void onLocationAvailability(com.google.android.gms.location.LocationAvailability availability) {
        transactOneway(2, availability);
    }

}
