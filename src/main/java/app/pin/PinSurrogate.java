/*
 * Holds a pin's serialized form for kotlinx.serialization, using the short field names n, lt, lg,
 * c, g and d. The six-argument constructor builds it from values and rejects null strings. The
 * seen0 constructor is the decoding path and requires all six fields to have been present.
 * write$Self emits the fields as elements 0 to 5 in declaration order, and equality and hashing
 * compare all six fields.
 */
package app.pin;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.MissingFieldException;
import kotlin.jvm.internal.Intrinsics;

final class PinSurrogate {
    private final String name;
    private final double latitude;
    private final double longitude;
    private final int color;
    private final String group;
    private final String description;

    // Each bit of seen0 marks a field that was present in the input
    public PinSurrogate(int seen0, String name, double latitude, double longitude, int color, String group, String description) {
        // Checks run in field order, so the first absent field is the one reported: seen0 = 63
        // (all six bits) passes, while seen0 = 61 lacks bit 2 and throws for lt. This path does
        // not null-check the strings.
        if ((seen0 & 1) == 0) {
            throw new MissingFieldException("n");
        }
        this.name = name;
        if ((seen0 & 2) == 0) {
            throw new MissingFieldException("lt");
        }
        this.latitude = latitude;

        if ((seen0 & 4) == 0) {
            throw new MissingFieldException("lg");
        }
        this.longitude = longitude;
        if ((seen0 & 8) == 0) {
            throw new MissingFieldException("c");
        }
        this.color = color;
        if ((seen0 & 16) == 0) {
            throw new MissingFieldException("g");
        }
        this.group = group;
        if ((seen0 & 32) == 0) {
            throw new MissingFieldException("d");
        }
        this.description = description;
    }

    /**
     * Only the three strings need null checks, because latitude, longitude and color are
     * primitives.
     */
    public PinSurrogate(String name, double latitude, double longitude, int color, String group, String description) {
        Intrinsics.checkNotNullParameter(name, "n");
        Intrinsics.checkNotNullParameter(group, "g");
        Intrinsics.checkNotNullParameter(description, "d");
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.color = color;
        this.group = group;
        this.description = description;
    }

    /**
     * Element index i here lines up with bit 1 << i tested in the seen0 constructor, so the two
     * orders must change together.
     */
    public static final void write$Self(PinSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeDoubleElement(serialDesc, 1, self.latitude);
        output.encodeDoubleElement(serialDesc, 2, self.longitude);
        output.encodeIntElement(serialDesc, 3, self.color);
        output.encodeStringElement(serialDesc, 4, self.group);
        output.encodeStringElement(serialDesc, 5, self.description);
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getColor() {
        return this.color;
    }

    public String getGroup() {
        return group;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        return "PinSurrogate(n=" + name + ", lt=" + latitude + ", lg=" + longitude + ", c=" + color + ", g=" + group + ", d=" + description + ')';
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode() * 31;
        // Each double is folded to an int by XORing the high and low halves of its bit pattern,
        // and then all six fields are mixed with the usual multiply-by-31 chain.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        result = (((result + (int) (latitudeBits ^ latitudeBits >>> 32)) * 31
                + (int) (longitudeBits ^ longitudeBits >>> 32)) * 31 + this.color) * 31;
        result = (result + this.group.hashCode()) * 31;
        return result + this.description.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PinSurrogate)) return false;
        if (!Intrinsics.areEqual(this.name, ((PinSurrogate) other).name)) return false;
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // which matches the bit patterns hashed in hashCode.
        if (Double.compare(this.latitude, ((PinSurrogate) other).latitude) != 0) return false;
        if (Double.compare(this.longitude, ((PinSurrogate) other).longitude) != 0) return false;
        if (this.color != ((PinSurrogate) other).color) return false;
        if (!Intrinsics.areEqual(this.group, ((PinSurrogate) other).group)) return false;
        return Intrinsics.areEqual(this.description, ((PinSurrogate) other).description);
    }
}
