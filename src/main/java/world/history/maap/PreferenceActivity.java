/*
 * Shows the settings as a fragment that loads its items from the preferences XML and applies a
 * newly chosen theme at once through the theme observer. The activity adds that fragment only on a
 * fresh start.
 */
package world.history.maap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import settings.SettingKey;

/** The settings screen: theme, coordinate system and angle unit. */
public class PreferenceActivity extends AppCompatActivity {

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // The theme list hands its value over as a String, so it is parsed to an Integer
            // first; a non-numeric value would throw NumberFormatException. Returning true lets
            // the preference store the value.
            findPreference(SettingKey.THEME_PREF.getKey()).setOnPreferenceChangeListener((preference, value) -> {
                ThemeObserver.FROM_INDEX.onChanged(Integer.valueOf((String) value));
                return true;
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
