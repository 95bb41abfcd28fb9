package world.history.maap;

import app.ruler.function.Transformer;
import settings.Settings;

/**
 * Maps a numeric input to the matching Settings entry; any Number is cut to int first.
 */
public final class IntegerMapper2 implements Transformer {
    @Override
    public final Object apply(Object object) {
        int n = ((Number) object).intValue();
        return Settings.instance.lookup(n);
    }
}
