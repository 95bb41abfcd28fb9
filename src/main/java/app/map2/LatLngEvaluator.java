package app.map2;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.SphericalUtil;

/**
 * Lets property animators move a LatLng; each frame asks SphericalUtil for the point at that
 * fraction between start and end.
 */
public final class LatLngEvaluator implements TypeEvaluator {
   public static final LatLngEvaluator instance = new LatLngEvaluator();

   @Override
   public final Object evaluate(float fraction, Object start, Object end) {
      return SphericalUtil.interpolate((LatLng)start, (LatLng)end, fraction);
   }

   private LatLngEvaluator() {
   }
}
