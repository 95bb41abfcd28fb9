package maps.delegate;

import android.os.IInterface;

/** Maps service callback interface: OnCameraMoveStartedListener. */
public interface OnCameraMoveStartedListener extends IInterface {
    /**
     * reason tells what started the move, as the maps service reports it.
     */
    void onCameraMoveStarted(int reason);
}
