/*
 * Decodes ILocationListener binder transactions into onLocationChanged calls for a subclass;
 * asInterface returns a local listener when the binder lives in this process, otherwise a
 * LocationListenerProxy.
 */
package location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.BaseStub;
import internal.ParcelReader;

public abstract class LocationListenerStub extends BaseStub implements LocationListenerInterface {

    public static LocationListenerInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationListenerInterface) {
            return (LocationListenerInterface) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    protected LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; any other code returns false so the transaction counts as
        // unprocessed here.
        if (code != 1) {
            return false;
        }
        onLocationChanged((Location) ParcelReader.readParcelable(data, Location.CREATOR));
        return true;
    }
}
