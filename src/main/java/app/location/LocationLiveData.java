/*
 * Exposes the device position as LiveData. While observers are active, it asks a fused location
 * client for the last fix and for repeated updates, and each fix becomes a LocationData value.
 * Fixes reach updateLocation through handleLocation, which drops null, or through
 * LocationUpdateCallback calling publishLocation. onInactive unregisters the same callback object
 * that onActive registered, so both must use the one callback field.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.android.gms.common.api.Api;

import app.ruler.MenuOrLocationListener;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

import com.google.android.gms.location.LocationCallback;
import location.LocationClient;
import location.LocationServices;

import kotlin.jvm.internal.Intrinsics;

public final class LocationLiveData extends LiveData<LocationData> {
    /**
     * A single request shared by every instance and built once in the static initializer.
     */
    private static final LocationRequest locationRequest;
    private LocationClient fusedClient;
    private final LocationUpdateCallback locationCallback;

    static {
        LocationRequest create = LocationRequest.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        // Both intervals are 5000 ms, so updates are requested about every five seconds and are
        // not delivered faster than that.
        create.setInterval(5000L);
        create.setFastestInterval(5000L);
        create.setPriority(100);
        locationRequest = create;
    }

    public LocationLiveData(Context context) {
        super();
        Intrinsics.checkNotNull(context, "context");
        LocationClient client = new LocationClient(context);
        Intrinsics.checkNotNullExpressionValue(client, "getFusedLocationProviderClient(context)");
        this.fusedClient = client;
        // Passing this lets the callback push results back into this LiveData.
        this.locationCallback = new LocationUpdateCallback(this);
    }

    public static void handleLocation(LocationLiveData this$0, Location location) {
        Intrinsics.checkNotNull(this$0, "this$0");
        // The last known location can be null. Such a result is skipped, so the current value
        // stays unchanged.
        if (location != null) {
            this$0.updateLocation(location);
        }
    }

    // Delivers the last known location, then starts periodic updates.
    @Override
    protected void onActive() {
        this.fusedClient.getLastLocation().addOnSuccessListener(new MenuOrLocationListener(this));
        // Callbacks run on the main looper, which setValue requires. Delivering them on another
        // thread would make updateLocation throw.
        this.fusedClient.requestLocationUpdates(locationRequest, this.locationCallback, Looper.getMainLooper());
    }

    // Stops the location updates.
    @Override
    protected void onInactive() {
        LocationClient client = this.fusedClient;
        LocationUpdateCallback callback = this.locationCallback;
        Objects.requireNonNull(client);
        // The listener key is built from the callback instance and LocationCallback's simple name,
        // so it identifies the registration that onActive made with that object.
        TaskUtil.toVoidTaskThatFailsOnFalse(client.doUnregisterEventListener(com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(callback, LocationCallback.class.getSimpleName())));
    }

    private final void updateLocation(Location location) {
        setValue(new LocationData(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy()));
    }

    /**
     * Static entry point that lets LocationUpdateCallback reach the private updateLocation.
     */
    public static final void publishLocation(LocationLiveData $this, Location location) {
        $this.updateLocation(location);
    }
}
