package location;

import android.os.IBinder;

import internal.BaseProxy;

/**
 * Client-side proxy that forwards location callback calls over a binder.
 */
public final class LocationCallbackProxy
        extends BaseProxy
        implements OnPolylineClickListener {

    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

}
