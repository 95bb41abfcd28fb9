/*
 * Receives ILocationCallback binder transactions and turns them into calls on a subclass's
 * onLocationResult or onLocationAvailability; asInterface returns a same-process implementation
 * when one exists, otherwise wraps the binder in LocationCallbackProxy.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import internal.BaseStub;
import internal.ParcelReader;

public abstract class LocationCallbackStub
        extends BaseStub
        implements LocationCallbackInterface {

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallbackInterface asInterface(IBinder iBinder) {
        // A local IInterface of the right type means the binder lives in this process, so calls go
        // straight to the object without parceling.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof LocationCallbackInterface) {
            return (LocationCallbackInterface) queryLocalInterface;
        }
        return new LocationCallbackProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(final int code, Parcel data, Parcel reply, int flags) {
        // Code 1 reads a LocationResult and code 2 a LocationAvailability; any other code returns
        // false, leaving the transaction unhandled here.
        if (code == 1) {
            onLocationResult((LocationResult) ParcelReader.readParcelable(data, LocationResult.CREATOR));
            return true;
        } else if (code != 2) {
            return false;
        } else {
            onLocationAvailability((LocationAvailability) ParcelReader.readParcelable(data, LocationAvailability.CREATOR));
            return true;
        }
    }
}
