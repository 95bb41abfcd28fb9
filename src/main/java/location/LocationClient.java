package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.NLlVxvDVqJzjrFjhubJq_2;
import com.google.android.gms.common.api.internal.PxqDPwQKUQMisibpJFAMWQcWJ_2;
import com.google.android.gms.common.api.internal.UdAfQaojZcMhRRxewQ_2;
import com.google.android.gms.common.api.internal.jemWmkPEFEAZSuvgDrmDCS_2;
import com.google.android.gms.common.api.internal.rFPEiiCIYCgAdpBHDzAx_2;
import com.google.android.gms.common.api.internal.wdJxfelWWbIfpMtmAA_2;
import com.google.android.gms.common.api.internal.yYuaGpvsiIbOnCdhckhaxQQFxZHw_2;
import com.google.android.gms.common.internal.UvzrwjBvWIfPOVyNFberBodHMEj_2;
import com.google.android.gms.location.LocationRequest;

import api.ApiSettings;
import api.ApiSettingsBuilder;
import api.NoApiOptions;
import api.ServiceApiClient;
import errors.StatusExceptionMapper;
import internal.LocationRequestWrapper;
import internal.RemoteLocationClient;
import results.ResultSource;
import tasks.ResultTask;

/**
 * Client for requesting location updates and reading the last known location through the location
 * service.
 */
public class LocationClient extends ServiceApiClient {

    public LocationClient(Context context) {
        super(context, Wgs84Projection.API, NoApiOptions.INSTANCE, createSettings());
    }

    /** Builds the client settings with the status exception mapper. */
    private static ApiSettings createSettings() {
        // Failure statuses reach callers through this exception mapper.
        StatusExceptionMapper mapper = new StatusExceptionMapper(2);
        ApiSettingsBuilder settingsBuilder = new ApiSettingsBuilder();
        settingsBuilder.setExceptionMapper(mapper);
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
    public ResultTask requestLocationUpdates(final LocationRequest request,
                                             final PlaceListItem listener,
                                             final Looper looper)
    {
        // Wraps the request so its attribution tag can be set just before the remote call.
        final LocationRequestWrapper request2 =
                LocationRequestWrapper.create(null, request);
        Looper looper2 = looper;
        // A null looper means the calling thread's looper, so that thread must already have called
        // Looper.prepare().
        if (looper2 == null) {
            UvzrwjBvWIfPOVyNFberBodHMEj_2.ydZCeSWrHBb(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
            looper2 = Looper.myLooper();
        }
        // The holder delivers listener callbacks on the chosen looper and is keyed by the
        // PlaceListItem simple name.
        final PxqDPwQKUQMisibpJFAMWQcWJ_2 listenerHolder =
                UdAfQaojZcMhRRxewQ_2.UvzrwjBvWIfPOVyNFberBodHMEj(listener, looper2, PlaceListItem.class.getSimpleName());
        // The adapter is the unregister step; ListenerRemovalTask disables it once the service
        // drops the listener.
        final ListenerCallbackAdapter holder = new ListenerCallbackAdapter(this, listenerHolder);
        rFPEiiCIYCgAdpBHDzAx_2 remoteCallListenerRegistrationCallback = (client, tcs) -> {
            // Each registration gets a callback whose removal task disables the adapter and
            // unregisters this listener.
            RemovalResultCallback rtcs = new RemovalResultCallback((ResultSource) tcs, new ListenerRemovalTask(this, holder, listener, null));
            // The attribution tag is read when the call runs, not when the request is built.
            request2.setAttributionTag(getAttributionTag());
            ((RemoteLocationClient) client).requestLocationUpdates(request2, listenerHolder, rtcs);
        };

        final yYuaGpvsiIbOnCdhckhaxQQFxZHw_2 builder = NLlVxvDVqJzjrFjhubJq_2.UvzrwjBvWIfPOVyNFberBodHMEj();
        builder.mRQkuUBfmyTBeeZkAAa(remoteCallListenerRegistrationCallback);
        // The register step, the unregister adapter and the holder must all be set before the
        // registration is built.
        builder.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(holder);
        builder.ixirlQYnMelxeEqrWsYrs(listenerHolder);
        builder.AZwUDNqsrUhgXEqkCXXxhqmUF(2436);
        return registerListener(builder.UvzrwjBvWIfPOVyNFberBodHMEj());
    }

    public ResultTask getLastLocation() {
        jemWmkPEFEAZSuvgDrmDCS_2 builder = wdJxfelWWbIfpMtmAA_2.UvzrwjBvWIfPOVyNFberBodHMEj();
        // Completes the task with whatever the remote client returns, which may be null.
        builder.mRQkuUBfmyTBeeZkAAa((client, tcs) ->
                ((ResultSource) tcs).setResult(((RemoteLocationClient) client).getLastLocation(getAttributionTag())));
        builder.ixirlQYnMelxeEqrWsYrs(2414);
        return read(builder.UvzrwjBvWIfPOVyNFberBodHMEj());
    }
}
