/*
 * Receives batches of location fixes from the fused client and forwards each one, in the order
 * given, to its owning LocationLiveData.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.Iterator;

import com.google.android.gms.location.LocationCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateCallback extends LocationCallback {
    final LocationLiveData owner;

    LocationUpdateCallback(LocationLiveData locationLiveData) {
        this.owner = locationLiveData;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNull(locationResult, "locationResult");
        LocationLiveData locationLiveData = this.owner;
        Iterator it = locationResult.getLocations().iterator();
        while (it.hasNext()) {
            Location location = (Location) it.next();
            Intrinsics.checkNotNullExpressionValue(location, "location");
            // setValue runs once per fix. A batch of several locations therefore notifies
            // observers several times and leaves the last one as the current value.
            LocationLiveData.publishLocation(locationLiveData, location);
        }
    }
}
