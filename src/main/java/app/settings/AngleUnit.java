/*
 * Defines two angle units, each with an integer code. When the class loads, it builds a
 * code-to-unit map that AngleUnitCompanion.fromIndex uses to turn stored codes back into units.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum AngleUnit {
   DEGREE(0),
   NATO_MIL(1);

   public static final AngleUnitCompanion companion;
   private static final Map<Integer, AngleUnit> byCode;
   private final int code;

public static final Map<Integer, AngleUnit> getByCode() {
      return byCode;
   }

   private AngleUnit(int code) {
      this.code = code;
   }

   static {
      companion = new AngleUnitCompanion((DefaultConstructorMarker)null);
      AngleUnit[] units = values();
      // With only two units mapCapacity yields a small value, so the floor of 16 is used.
      int capacity = MapsKt.mapCapacity(units.length);
      Map<Integer, AngleUnit> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      int i = 0;

      for(int length = units.length; i < length; ++i) {
         AngleUnit unit = units[i];
         // Each code must be unique, since a repeated code would replace the earlier entry.
         map.put(unit.code, unit);
      }

      byCode = map;
   }
}
