/*
 * Maps three theme choices to a stored code and a night-mode value. It indexes them by code in a
 * map built when the class loads.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ThemePreference {
   /**
    * AUTO pairs code 0 with night mode -1, while LIGHT and DARK use the same number for both
    * fields, so the two values differ only for AUTO.
    */
   AUTO(0, -1),
   LIGHT(1, 1),
   DARK(2, 2);

   public static final ThemePreferenceCompanion companion;
   private static final Map<Integer, ThemePreference> byCode;
   private final int code;
   private final int nightMode;

public static final Map<Integer, ThemePreference> getByCode() {
      return byCode;
   }

   /**
    * Returns the night-mode value, not the stored code, so AUTO gives -1 here even though its code
    * is 0.
    */
   public final int getNightMode() {
      return this.nightMode;
   }

   private ThemePreference(int code, int nightMode) {
      this.code = code;
      this.nightMode = nightMode;
   }

   static {
      companion = new ThemePreferenceCompanion((DefaultConstructorMarker)null);
      ThemePreference[] preferences = values();
      int capacity = MapsKt.mapCapacity(preferences.length);
      Map<Integer, ThemePreference> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      int i = 0;

      for(int length = preferences.length; i < length; ++i) {
         ThemePreference preference = preferences[i];
         map.put(preference.code, preference);
      }

      byCode = map;
   }
}
