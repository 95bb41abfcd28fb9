/*
 * Marks the binder interface for the location service; it declares no methods.
 */
package location;

import android.os.IInterface;

public interface LocationServiceInterface extends IInterface {
}
