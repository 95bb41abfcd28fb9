package location;

import android.location.Location;
import android.os.IInterface;

/** The location service's listener interface (ILocationListener). */
public interface LocationListenerInterface extends IInterface {
    /**
     * Called with each new location from the service.
     */
    void onLocationChanged(Location location);
}
