package maps.delegate;

import android.os.IInterface;

/** Maps service callback interface: MapReadyCallback. */
public interface MapReadyCallback extends IInterface {

}
