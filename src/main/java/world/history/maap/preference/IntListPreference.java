/*
 * A ListPreference that stores its entry values as ints. Writing parses the chosen string into an
 * int, and reading turns the stored int back into a string.
 */
package world.history.maap.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import kotlin.jvm.internal.Intrinsics;

public final class IntListPreference extends ListPreference {
   public IntListPreference(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public IntListPreference(Context context, AttributeSet s) {
      super(context, s);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public IntListPreference(Context context, AttributeSet s, int defStyleAttr) {
      super(context, s, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public IntListPreference(Context context, AttributeSet s, int defStyleAttr, int defStyleRes) {
      super(context, s, defStyleAttr, defStyleRes);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   protected boolean persistString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // A non-numeric value makes parseInt throw NumberFormatException. For example, "42" is
      // stored as the int 42.
      return this.persistInt(Integer.parseInt(value));
   }

   @Override
   protected String getPersistedString(String rawValue) {
      // A null raw default becomes 0. With nothing stored and rawValue "3", the result is "3".
      int defaultValue = rawValue == null ? 0 : Integer.parseInt(rawValue);
      return String.valueOf(this.getPersistedInt(defaultValue));
   }
}
