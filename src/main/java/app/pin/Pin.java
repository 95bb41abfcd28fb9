/*
 * Immutable location pin holding a name, coordinates, color, numeric id, group and description,
 * which can be compared, hashed, printed, copied with selected fields replaced, and written to an
 * Android Parcel. Every constructor and copy check the three string fields for null, so hashCode
 * and toString can use them without null checks. Both copy and the mask constructor take a bit
 * mask that picks, field by field, between a supplied argument and another value.
 */
package app.pin;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import app.parcel.PinParcelCreator;

public final class Pin implements Parcelable, Labeled {
    public static final Parcelable.Creator CREATOR = new PinParcelCreator(1);
    private final String name;
    private final double latitude;
    private final double longitude;
    private final int color;
    private final long pinId;
    private final String group;
    private final String description;

    /**
     * Each set mask bit keeps the existing pin's field instead of the argument: 1 name, 2
     * latitude, 4 longitude, 8 color, 16 pinId, 32 group, 64 description. For example, mask 6
     * keeps the old coordinates and takes every other field from the arguments, while mask 0 uses
     * all arguments.
     */
    public static Pin copy(Pin pin, String name, double latitude, double longitude, int color, long pinId, String group, String description, int mask) {
        if ((mask & 1) != 0) {
            name = pin.name;
        }
        double newLatitude = (mask & 2) != 0 ? pin.latitude : latitude;
        double newLongitude = (mask & 4) != 0 ? pin.longitude : longitude;
        int newColor = (mask & 8) != 0 ? pin.color : color;
        long newPinId = (mask & 16) != 0 ? pin.pinId : pinId;
        String newGroup = (mask & 32) != 0 ? pin.group : group;
        String newDescription = (mask & 64) != 0 ? pin.description : description;

        // These checks run only after the mask is applied, so a null argument is accepted when its
        // bit selects the pin's own non-null value instead.
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(newGroup, "group");
        Intrinsics.checkNotNull(newDescription, "description");
        return new Pin(name, newLatitude, newLongitude, newColor, newPinId, newGroup, newDescription);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pin)) {
            return false;
        }
        Pin pin = (Pin) obj;
        if (!Intrinsics.areEqual(this.name, pin.name)) {
            return false;
        }
        // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the bit-based hashing of the coordinates in hashCode.
        if (Double.compare(this.latitude, pin.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, pin.longitude) != 0) {
            return false;
        }
        if (this.color != pin.color) {
            return false;
        }
        if (this.pinId != pin.pinId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, pin.group)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pin.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        // Each 64-bit pattern is folded to an int by XORing its high and low halves, as
        // Double.hashCode and Long.hashCode do. The running total is multiplied by 31 before the
        // next field is added.
        int i = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int i2 = (((i + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + this.color) * 31;
        long j = this.pinId;
        // Fields are mixed in the order name, latitude, longitude, color, pinId, group,
        // description, and the description hash is added last with no further factor of 31.
        return this.description.hashCode() + ((i2 + ((int) ((j >>> 32) ^ j))) * 31 + this.group.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("Pin(name=").append(this.name).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", color=").append(this.color).append(", pinId=").append(this.pinId).append(", group=").append(this.group).append(", description=").append(this.description).append(')').toString();
    }

    public Pin(String name, double latitude, double longitude, int color, long pinId, String group, String description) {
        Intrinsics.checkNotNull(name, "name");
        Intrinsics.checkNotNull(group, "group");
        Intrinsics.checkNotNull(description, "description");
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.color = color;
        this.pinId = pinId;
        this.group = group;
        this.description = description;
    }

    // Fields whose bit is set in the mask take their default value.
    public Pin(String name, double latitude, double longitude, int color, long pinId, String group, String description, int defaultsMask) {
        // Only bits 8 to 64 are read here: they replace color and pinId with zero and group and
        // description with the empty string. Name and coordinates are always taken as given, so
        // bits 1, 2 and 4 have no effect. For example, mask 48 gives pinId 0 and an empty group.
        this(name, latitude, longitude, (defaultsMask & 8) != 0 ? 0 : color, (defaultsMask & 16) != 0 ? 0L : pinId,
                (defaultsMask & 32) != 0 ? "" : group, (defaultsMask & 64) != 0 ? "" : description);
    }

    /**
     * The name serves as the label exposed through Labeled.
     */
    @Override
    public String getLabel() {
        return this.name;
    }

    public String getGroup() {
        return this.group;
    }

    public final long getPinId() {
        return this.pinId;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled form holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNull(out, "out");
        // Parcel values are positional, so whatever reads this Parcel back must read the seven
        // fields in exactly this order and with these types.
        out.writeString(this.name);
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeInt(this.color);
        out.writeLong(this.pinId);
        out.writeString(this.group);
        out.writeString(this.description);
    }

    public String getDescription() {
        return this.description;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public int getColor() {
        return this.color;
    }
}
