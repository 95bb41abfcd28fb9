/*
 * Ties a remote polygon binder to its interface token so that ProxyBase calls can transact on it.
 */
package app.maps.internal;

import android.os.IBinder;

/** Proxy of a remote polygon. */
final class PolygonProxy extends ProxyBase implements PolygonDelegate {
    PolygonProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }
}
