/*
 * Looks up an AngleUnit by its code through the enum's shared map.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AngleUnitCompanion {
   public AngleUnitCompanion(DefaultConstructorMarker marker) {
   }

   public final AngleUnit fromIndex(int index) {
      AngleUnit result = (AngleUnit)AngleUnit.getByCode().get(index);
      // Unknown codes throw rather than return null, so fromIndex(1) gives NATO_MIL while
      // fromIndex(2) throws IllegalArgumentException.
      if (result == null) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid AngleUnit index: ");
         message.append(index);
         throw new IllegalArgumentException(message.toString());
      } else {
         return result;
      }
   }
}
