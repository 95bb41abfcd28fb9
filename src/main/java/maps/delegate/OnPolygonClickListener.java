/*
 * Callback interface that receives the delegate of a clicked polygon.
 */
package maps.delegate;

import android.os.IInterface;
import app.maps.internal.PolygonDelegate;

public interface OnPolygonClickListener extends IInterface {
    void onPolygonClick(PolygonDelegate latLngWrapper);
}
