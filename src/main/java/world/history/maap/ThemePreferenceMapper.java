/*
 * Maps a numeric index to a ThemePreference through the companion's fromIndex.
 */
package world.history.maap;

import app.ruler.function.Transformer;
import app.settings.ThemePreference;

public final class ThemePreferenceMapper implements Transformer {
    @Override
    public final Object apply(Object obj) {
        // Fractions are cut off, so 2.9 becomes 2.
        int intValue = ((Number) obj).intValue();
        return ThemePreference.companion.fromIndex(intValue);
    }
}
