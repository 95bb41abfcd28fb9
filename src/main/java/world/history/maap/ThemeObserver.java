/*
 * Observer that sets AppCompat's default night mode from a theme value. The two shared instances
 * differ only in whether they receive a ThemePreference or an Integer index.
 */
package world.history.maap;

import app.settings.ThemePreference;
import app.settings.ThemePreferenceCompanion;

public final class ThemeObserver implements androidx.lifecycle.Observer {
    /**
     * Both instances apply the night mode of a theme.
     */
    public static final ThemeObserver FROM_PREFERENCE = new ThemeObserver(0);
    public static final ThemeObserver FROM_INDEX = new ThemeObserver(1);
    /**
     * Picks the branch in onChanged: 0 for FROM_PREFERENCE, 1 for FROM_INDEX.
     */
    public final int kind;

    // Kind 0 receives a ThemePreference, any other kind receives its index.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    // Any value that is not a ThemePreference throws ClassCastException here.
                    ThemePreference pref = (ThemePreference) value;
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(pref.getNightMode());
                    return;
                }
            default:
                {
                    Integer index = (Integer) value;
                    // The companion's fromIndex turns the index into a ThemePreference, and that
                    // preference's night mode is then applied as in kind 0.
                    ThemePreferenceCompanion companion = ThemePreference.companion;
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(companion.fromIndex(index)
                            .getNightMode());
                    return;
                }
        }
    }

    public ThemeObserver(int kind) {
        this.kind = kind;
    }
}
