/*
 * Immutable snapshot of one position fix: latitude, longitude and altitude as doubles, plus a
 * float accuracy, compared and hashed field by field. LocationLiveData builds one from each
 * Android Location it receives and publishes it as its value, so observers get these snapshots
 * rather than the platform object.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationData {
    private final float accuracy;
    private final double altitude;
    private final double latitude;
    private final double longitude;

    /**
     * Arguments go in the order latitude, longitude, altitude, accuracy. Swapping the first two
     * still compiles, because both are doubles.
     */
    public LocationData(double latitude, double longitude, double altitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }

    public final double getAltitude() {
        return this.altitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData other = (LocationData) obj;
        // The compare methods are used instead of ==, so NaN coordinates still equal themselves
        // and the result agrees with the bit patterns that hashCode uses.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        if (Double.compare(this.altitude, other.altitude) != 0) {
            return false;
        }
        if (Float.compare(this.accuracy, other.accuracy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        // Each double is folded to an int by XORing its upper and lower 32 bits. The fields are
        // then chained with a multiplier of 31, in the same order that equals checks them, and the
        // accuracy's float bits are added last.
        int i = (((((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits)) * 31) + ((int) ((((long) Double.doubleToLongBits(this.longitude)) >>> 32) ^ ((long) Double.doubleToLongBits(this.longitude))))) * 31) + ((int) ((((long) Double.doubleToLongBits(this.altitude)) >>> 32) ^ ((long) Double.doubleToLongBits(this.altitude))));
        return (i * 31) + Float.floatToIntBits(this.accuracy);
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    /**
     * Returns the same field as getAccuracy. getLongitudeValue and getLatitudeValue likewise
     * mirror getLongitude and getLatitude.
     */
    public final float getAccuracyValue() {
        return this.accuracy;
    }

    public final double getLongitudeValue() {
        return this.longitude;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LocationData(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", altitude=");
        builder.append(this.altitude);
        builder.append(", accuracy=");
        builder.append(this.accuracy);
        builder.append(')');
        return builder.toString();
    }

    public final double getLatitudeValue() {
        return this.latitude;
    }
}
