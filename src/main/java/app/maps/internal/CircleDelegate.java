/*
 * Binder interface for a circle drawn on a map. It can read and change the circle's centre, radius
 * and fill colour, compare it with another circle and remove it, and any of these calls may throw
 * RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface CircleDelegate extends IInterface {
    int getFillColor() throws RemoteException;

    double getRadius() throws RemoteException;

    boolean isSameCircle(CircleDelegate circleDelegate) throws RemoteException;

    void remove() throws RemoteException;

    void setCenter(LatLng latLng) throws RemoteException;

    void setRadius(double d) throws RemoteException;
}
