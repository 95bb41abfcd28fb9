package maps.delegate;

import android.os.IInterface;

/** Maps service callback interface: OnCameraMoveListener. */
public interface OnCameraMoveListener extends IInterface {
    /**
     * Takes no arguments; the camera position has to be read separately.
     */
    void onCameraMove();
}
