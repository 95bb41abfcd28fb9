package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote map's UI settings (IUiSettingsDelegate), with the members the proxy sends. */
public interface UiSettingsDelegate extends IInterface {
    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;
}
