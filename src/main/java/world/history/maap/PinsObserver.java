package world.history.maap;

import app.settings.ThemePreference;
import app.settings.ThemePreferenceCompanion;

public final class PinsObserver implements androidx.lifecycle.Observer {
    /**
     * Both instances only apply night mode; neither deletes pins.
     */
    public static final PinsObserver DELETE_SELECTED = new PinsObserver(0);
    public static final PinsObserver DELETE_ONE = new PinsObserver(1);
    /**
     * 0 expects a ThemePreference, any other value an index.
     */
    public final int kind;

    // Kind 0 receives a ThemePreference, any other kind receives its index.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    ThemePreference pref = (ThemePreference) value;
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(pref.getNightMode());
                    return;
                }
            default:
                {
                    // Fails with ClassCastException if the value is not an Integer, and with
                    // NullPointerException if null.
                    Integer index = (Integer) value;
                    ThemePreferenceCompanion companion = ThemePreference.companion;
                    // The index is mapped to a preference first, then its night mode applied, so
                    // it matches the kind 0 path.
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(companion.fromIndex(index)
                            .getNightMode());
                    return;
                }
        }
    }

    public PinsObserver(int kind) {
        this.kind = kind;
    }
}
