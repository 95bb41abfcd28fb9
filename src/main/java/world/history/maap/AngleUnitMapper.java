/*
 * Maps a numeric input to an AngleUnit by index. intValue truncates first, so a Double 1.7 looks
 * up index 1.
 */
package world.history.maap;

import app.ruler.function.Transformer;
import app.settings.AngleUnit;

public final class AngleUnitMapper implements Transformer {
    @Override
    public final Object apply(Object input) {
        int intValue = ((Number) input).intValue();
        return AngleUnit.companion.fromIndex(intValue);
    }
}
