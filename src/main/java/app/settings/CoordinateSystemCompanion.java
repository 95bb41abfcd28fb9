/*
 * Resolves a CoordinateSystem from an integer index. It reads a ValueHolder from
 * CoordinateSystem's index map and takes the value that holder contains.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import common.ValueHolder;

public final class CoordinateSystemCompanion {
   public CoordinateSystemCompanion(DefaultConstructorMarker marker) {
   }

   public final CoordinateSystem fromIndex(int index) {
      ValueHolder holder = (ValueHolder)CoordinateSystem.getIndexMap().get(index);
      CoordinateSystem result;
      // A missing entry and a holder whose value is null both reach the same
      // IllegalArgumentException below, which names the index.
      if (holder == null) {
         result = null;
      } else {
         result = (CoordinateSystem)holder.get();
      }

      if (result == null) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid CoordinateSystem index: ");
         message.append(index);
         throw new IllegalArgumentException(message.toString());
      } else {
         return result;
      }
   }

}
