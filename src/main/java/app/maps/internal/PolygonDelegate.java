package app.maps.internal;

import android.os.IInterface;

/** A polygon on the maps service's side (IPolygonDelegate). */
public interface PolygonDelegate extends IInterface {
}
