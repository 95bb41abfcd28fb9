package location;

import com.google.android.gms.location.LocationCallback;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import internal.LocationRequestWrapper;
import internal.RemoteLocationClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

/**
 * Client for requesting location updates and reading the last known location through the location
 * service.
 */
public class LocationClient extends GoogleApi {

    public LocationClient(Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, createSettings());
    }

    /** Builds the client settings with the status exception mapper. */
    private static GoogleApi.Settings createSettings() {
        // Failure statuses reach callers through this exception mapper.
        ApiExceptionMapper mapper = new ApiExceptionMapper();
        GoogleApi.Settings.Builder settingsBuilder = new GoogleApi.Settings.Builder();
        settingsBuilder.setMapper(mapper);
        return settingsBuilder.build();
    }

    /**
     * Request location updates with a callback on the looper thread.
     *
     * @param request  the location request that specifies the speed and frequency for these
     *                 location updates
     * @param listener the listener, which will be called when the location request is satisfied
     * @param looper   the looper for the callbacks, or null for the calling thread's looper
     * @return the task, which can be used to determine when this operation has succesfully
     * completed
     */
    public Task requestLocationUpdates(final LocationRequest request,
                                             final LocationCallback listener,
                                             final Looper looper)
    {
        // Wraps the request so its attribution tag can be set just before the remote call.
        final LocationRequestWrapper request2 =
                LocationRequestWrapper.create(null, request);
        Looper looper2 = looper;
        // A null looper means the calling thread's looper, so that thread must already have called
        // Looper.prepare().
        if (looper2 == null) {
            Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
            looper2 = Looper.myLooper();
        }
        // The holder delivers listener callbacks on the chosen looper and is keyed by the
        // LocationCallback simple name.
        final ListenerHolder listenerHolder =
                ListenerHolders.createListenerHolder(listener, looper2, LocationCallback.class.getSimpleName());
        // The adapter is the unregister step; ListenerRemovalTask disables it once the service
        // drops the listener.
        final ListenerCallbackAdapter holder = new ListenerCallbackAdapter(this, listenerHolder);
        RemoteCall remoteCallListenerRegistrationCallback = (client, tcs) -> {
            // Each registration gets a callback whose removal task disables the adapter and
            // unregisters this listener.
            RegistrationStatusCallback rtcs = new RegistrationStatusCallback((TaskCompletionSource) tcs, new ListenerRemovalTask(this, holder, listener, null));
            // The attribution tag is read when the call runs, not when the request is built.
            request2.setAttributionTag(getContextAttributionTag());
            ((RemoteLocationClient) client).requestLocationUpdates(request2, listenerHolder, rtcs);
        };

        final RegistrationMethods.Builder builder = RegistrationMethods.builder();
        builder.register(remoteCallListenerRegistrationCallback);
        // The register step, the unregister adapter and the holder must all be set before the
        // registration is built.
        builder.unregister(holder);
        builder.withHolder(listenerHolder);
        builder.setMethodKey(2436);
        return doRegisterEventListener(builder.build());
    }

    public Task getLastLocation() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // Completes the task with whatever the remote client returns, which may be null.
        builder.run((client, tcs) ->
                ((TaskCompletionSource) tcs).setResult(((RemoteLocationClient) client).getLastLocation(getContextAttributionTag())));
        builder.setMethodKey(2414);
        return doRead(builder.build());
    }
}
