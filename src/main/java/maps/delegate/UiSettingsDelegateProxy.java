/*
 * Client-side proxy that sends three UI toggles (compass, my-location button and zoom controls) to
 * a remote settings object over a binder. Each setter writes its flag after the interface token
 * and sends it without reading a reply.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.maps.internal.ProxyBase;

public final class UiSettingsDelegateProxy extends ProxyBase implements UiSettingsDelegate {
    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The boolean travels as an int: true sends 1, false sends 0.
        obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
        // Transaction codes must match the remote interface's numbering: compass 2, location
        // button 3, zoom controls 1.
        transactVoid(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
        transactVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(enabled ? 1 : 0);
        transactVoid(1, obtainAndWriteInterfaceToken);
    }

    /**
     * Package-private constructor. The descriptor must equal the remote interface's so its token
     * check accepts these requests.
     */
    UiSettingsDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
