/*
 * Exposes one int setting as live data, defaulting to 0 when unset. It listens for preference
 * changes only while it has active observers.
 */
package livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import settings.SettingKey;

/** The int stored under one setting, 0 when unset, following later edits while observed. */
public final class PreferenceLiveData extends LiveData<Integer> implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences preferences;
    private final SettingKey key;

    public PreferenceLiveData(SharedPreferences preferences, SettingKey key) {
        super(preferences.getInt(key.getKey(), 0));
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    protected void onActive() {
        // Edits made while inactive were not heard, so the value is read again before listening
        // resumes.
        setValue(preferences.getInt(key.getKey(), 0));
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changed) {
        // The listener hears changes to every key, so changes to other settings are ignored.
        if (key.getKey().equals(changed)) {
            setValue(sharedPreferences.getInt(changed, 0));
        }
    }
}
