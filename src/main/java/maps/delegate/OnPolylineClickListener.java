package maps.delegate;

import android.os.IInterface;

/** Maps service callback interface: OnPolylineClickListener. */
public interface OnPolylineClickListener extends IInterface {
    /**
     * The argument is the remote polyline's binder interface.
     */
    void onPolylineClick(IInterface polyline);
}
