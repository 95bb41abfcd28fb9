/*
 * OrientationReading is an immutable reading of three device angles and the accuracy value that
 * came with them.
 */
package app.location;

/** One orientation of the device in radians, with the sensor accuracy. */
public final class OrientationReading {
    private final float azimuth;
    private final float pitch;
    private final float roll;
    /**
     * Stored as given, with no range check.
     */
    private final int accuracy;

    public OrientationReading(float azimuth, float pitch, float roll, int accuracy) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
        this.accuracy = accuracy;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public int getAccuracy() {
        return accuracy;
    }
}
