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
        implements OnPolylineClickListener {

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    /**
     * Returns the in-process implementation directly when one exists, so no parcelling is needed.
     */
    public static OnPolylineClickListener asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof OnPolylineClickListener) {
            return (OnPolylineClickListener) queryLocalInterface;
        }
        return new LocationCallbackProxy(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(final int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability; every other code is
        // left unhandled.
        if (i == 1) {
            onLocationResult((LocationResult) ParcelReader.readParcelable(parcel, LocationResult.CREATOR));
            return true;
        } else if (i != 2) {
            return false;
        } else {
            onLocationAvailability((LocationAvailability) ParcelReader.readParcelable(parcel, LocationAvailability.CREATOR));
            return true;
        }
    }
}
