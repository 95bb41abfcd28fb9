/*
 * Enumerates three item kinds whose codes start at 100. It exposes each code and a code-to-kind
 * map that is built once when the class loads.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ItemKind {
   GROUP(100),
   NAME(101),
   TIME(102);

   public static final ItemKindCompanion companion;
   private static final Map<Integer, ItemKind> byCode;
   private final int code;

public static final Map<Integer, ItemKind> getByCode() {
      return byCode;
   }

   /**
    * Returns the numeric code, which is also the key used in the byCode map.
    */
   public final int getCode() {
      return this.code;
   }

   private ItemKind(int code) {
      this.code = code;
   }

   static {
      companion = new ItemKindCompanion((DefaultConstructorMarker)null);
      ItemKind[] kinds = values();
      int capacity = MapsKt.mapCapacity(kinds.length);
      Map<Integer, ItemKind> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      int i = 0;

      for(int length = kinds.length; i < length; ++i) {
         ItemKind kind = kinds[i];
         // values() follows declaration order, so the LinkedHashMap holds 100, 101 and 102 in that
         // order.
         map.put(kind.code, kind);
      }

      byCode = map;
   }
}
