package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import support.markers.ValueHolder;

/**
 * A no-argument function that does nothing; the shared instance serves wherever an empty callback
 * is required.
 */
final class UnitFunction extends Lambda implements ValueHolder {
   public static final UnitFunction instance = new UnitFunction();

   @Override
   public Object getValue() {
      return Unit.INSTANCE;
   }

   UnitFunction() {
      super(0);
   }
}
