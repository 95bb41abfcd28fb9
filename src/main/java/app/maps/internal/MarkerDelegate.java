/*
 * Binder interface for a map marker. It reads and sets position and z-index, reports an id and a
 * hash, compares itself with another marker and removes itself, and each call can throw
 * RemoteException because it may cross processes.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    int computeHash() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isSameMarker(MarkerDelegate markerDelegate) throws RemoteException;

    void remove() throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
