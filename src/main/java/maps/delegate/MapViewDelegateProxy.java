/*
 * Client-side proxy that forwards each map view call over a binder. Every method starts from a
 * parcel that the base class returns with the interface token already written, adds any argument,
 * and sends it under a fixed transaction code. Only getView and onSaveInstanceState read anything
 * back from the reply. The codes used here (2 to 9, 12 and 13) must match the numbering of the
 * remote implementation, or calls reach the wrong method.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.maps.internal.ParcelHelper;
import app.maps.internal.ProxyBase;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegateProxy extends ProxyBase implements MapViewDelegate {
    /**
     * Package-private. The descriptor passed to the base must equal the remote interface's, or the
     * remote side's token check fails.
     */
    MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        // The variable now holds the reply parcel, so the recycle below releases the reply rather
        // than the request.
        obtainAndWriteInterfaceToken = transactAndReadException(7, obtainAndWriteInterfaceToken);
        // The remote side may send the bundle contents back in the reply.
        if (obtainAndWriteInterfaceToken.readInt() != 0) {
            // Reached only when the leading int in the reply is nonzero; a zero flag leaves the
            // caller's bundle exactly as it was passed in.
            bundle.readFromParcel(obtainAndWriteInterfaceToken);
        }
        obtainAndWriteInterfaceToken.recycle();
    }

    @Override
    public final IObjectWrapper getView() throws RemoteException {
        Parcel reply = transactAndReadException(8, obtainAndWriteInterfaceToken());
        // The reply carries a strong binder. It is read and wrapped before the reply is recycled,
        // so the returned wrapper does not depend on the released parcel.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void onPause() throws RemoteException {
        // Argument-free lifecycle calls send only the interface token; the code alone selects the
        // remote method.
        transactVoid(4, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(3, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(6, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(5, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(12, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        // The callback goes out as a binder so the remote side can call back into this process
        // when the map is ready.
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, mapReadyCallback);
        transactVoid(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        // Unlike onSaveInstanceState, the reply is not read back into the bundle here.
        transactVoid(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(13, obtainAndWriteInterfaceToken());
    }
}
