/*
 * Turns an OrientationReading into a Triple of azimuth, pitch and roll, moving a negative azimuth
 * up by one full turn.
 */
package world.history.maap;

import kotlin.Triple;
import app.ruler.function.Transformer;
import app.location.OrientationReading;

public final class HsvToColorMapper implements Transformer {

    /**
     * Shared single instance; the private constructor prevents others.
     */
    public static final HsvToColorMapper INSTANCE = new HsvToColorMapper();

    @Override
    public final Object apply(Object obj) {
        OrientationReading hsvColor = (OrientationReading) obj;
        float hue = hsvColor.getAzimuth();
        float saturation = hsvColor.getPitch();
        float value = hsvColor.getRoll();
        // 6.2831855 is 2π as a float, so an azimuth of -1.5708 becomes about 4.7124; only one turn
        // is added.
        if (hue < 0.0f) {
            hue += 6.2831855f;
        }
        return new Triple(hue, saturation, value);
    }

    private HsvToColorMapper() {
    }
}
