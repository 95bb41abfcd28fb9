package world.history.maap;

import app.ruler.function.Transformer;
import app.settings.CoordinateSystem;

/**
 * Maps a numeric input to the matching CoordinateSystem; any Number is cut to int first.
 */
public final class CoordinateSystemMapper implements Transformer {
    @Override
    public final Object apply(Object object) {
        // A non-Number input throws ClassCastException, and null throws NullPointerException.
        int n = ((Number) object).intValue();
        return CoordinateSystem.companion.fromIndex(n);
    }
}
