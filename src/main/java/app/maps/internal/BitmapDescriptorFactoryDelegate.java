/*
 * Binder interface of the maps service's bitmap descriptor factory: fromBitmap sends a bitmap and
 * gets back an opaque wrapped result.
 */
package app.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The maps service's bitmap descriptor factory (IBitmapDescriptorFactoryDelegate). */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;
}
