/*
 * Declares the binder interface for a remote map view: lifecycle calls matching a host's create,
 * start, resume, pause, stop, destroy, low-memory and save-state events, plus fetching the view as
 * a wrapper and requesting the map through a callback.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapViewDelegate extends IInterface {

    void onCreate(Bundle bundle) throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onStart() throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStop() throws RemoteException;
}
