/*
 * Declares the two calls the location service makes: new location results and changes in
 * availability.
 */
package location;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** The location service's callback interface (ILocationCallback). */
public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult result);

    void onLocationAvailability(LocationAvailability availability);
}
