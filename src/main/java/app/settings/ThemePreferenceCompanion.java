/*
 * Turns a stored code back into a ThemePreference through the enum's map, so code 2 yields DARK.
 * Unknown codes such as 3 are rejected with an IllegalArgumentException that names the code.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThemePreferenceCompanion {
   public ThemePreferenceCompanion(DefaultConstructorMarker marker) {
   }

   public final ThemePreference fromIndex(int index) {
      ThemePreference result = (ThemePreference)ThemePreference.getByCode().get(index);
      if (result == null) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid ThemePreference index: ");
         message.append(index);
         throw new IllegalArgumentException(message.toString());
      } else {
         return result;
      }
   }
}
