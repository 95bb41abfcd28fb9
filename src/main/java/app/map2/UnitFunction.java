/*
 * A shared no-argument function that does nothing and returns Unit, for callbacks needing no
 * action.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class UnitFunction extends Lambda implements Function0 {
   public static final UnitFunction instance = new UnitFunction();

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   UnitFunction() {
      super(0);
   }
}
