/*
 * Stand-in for the remote fused location service of Play services, which cannot run here: the
 * Api.Client the app's LocationClient talks to through GoogleApi. It needs no Play services,
 * connects at once, and serves the last location and updates from Android's LocationManager.
 */
package internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteLocationClient implements Api.Client {
    private final LocationManager locationManager;
    private final Looper looper;
    private final Map<ListenerHolder.ListenerKey, LocationListener> listeners = new HashMap<>();
    private boolean connected;

    /**
     * The connection callbacks, failure listener, tag and settings are ignored; connect below
     * reports success at once instead.
     */
    public RemoteLocationClient(Context context, Looper looper, ConnectionCallbacks callbacks,
            OnConnectionFailedListener failedListener, String tag, ClientSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.looper = looper;
    }

    /** The newest fix of the GPS or network provider, or null. */
    @SuppressLint("MissingPermission")
    public Location getLastLocation(String attributionTag) {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** Forwards each fix of the GPS provider to the holder's LocationCallback. */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequestWrapper request, ListenerHolder holder,
            LocationUpdatesCallback callback) {
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                holder.notifyListener(new ListenerHolder.Notifier<LocationCallback>() {
                    @Override
                    public void notifyListener(LocationCallback target) {
                        target.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    }

                    @Override
                    public void onNotifyListenerFailed() {
                    }
                });
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // Only the GPS provider and the request's interval are used, with no minimum distance;
            // the fused provider also weighs the request's priority and can draw on network
            // sources.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    request.getRequest().getInterval(), 0f, listener, looper);
            listeners.put(holder.getListenerKey(), listener);
            callback.onResult(new StatusResult(Status.RESULT_SUCCESS));
        } catch (SecurityException | IllegalArgumentException e) {
            callback.onResult(new StatusResult(new Status(ConnectionResult.DEVELOPER_ERROR, e.getMessage())));
        }
    }

    public void removeLocationUpdates(ListenerHolder.ListenerKey key, LocationUpdatesCallback callback) {
        LocationListener listener = listeners.remove(key);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        callback.onResult(new StatusResult(Status.RESULT_SUCCESS));
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        connected = true;
        callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void disconnect(String reason) {
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean providesSignIn() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Intent getSignInIntent() {
        return null;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        return "android";
    }

    @Override
    public String getLastDisconnectMessage() {
        return null;
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
