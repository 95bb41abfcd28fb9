package app.settings;

import app.support.ItemViewFactory;

public final class ThemePreferenceCompanion {
   public ThemePreferenceCompanion(ItemViewFactory marker) {
   }

   /**
    * Unknown codes throw IllegalArgumentException, never null; valid codes are those declared in
    * ThemePreference, currently 0 to 2.
    */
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
