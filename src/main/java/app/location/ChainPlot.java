/*
 * Immutable value holder that pairs an integer, a distance and two lists, with equality, hashing
 * and text form each covering all four fields. The lists are stored by reference as passed, so
 * changing them later also changes this object's equality and hash.
 */
package app.location;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChainPlot {
    private final List checkpoints;
    private final double distance;
    private final List points;
    private final int size;

    /**
     * The first argument becomes the value that getSize returns. Both lists must be non-null, or
     * checkNotNull throws before any field is set.
     */
    public ChainPlot(int id, double distance, List checkpoints, List points) {
        Intrinsics.checkNotNull(checkpoints, "checkpoints");
        Intrinsics.checkNotNull(points, "points");
        this.size = id;
        this.distance = distance;
        this.checkpoints = checkpoints;
        this.points = points;
    }

    public final int getSize() {
        return this.size;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final List getCheckpoints() {
        return this.checkpoints;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainPlot)) {
            return false;
        }
        ChainPlot other = (ChainPlot) obj;
        if (this.size != other.size) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches the bit-based hash below, so equal objects hash alike.
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkpoints, other.checkpoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combine, with the distance's 64 bits folded to 32 by
        // XORing the high and low halves. For example, size 2, distance 0.0 and two empty lists
        // (hash 1 each) give ((62 + 0) * 31 + 1) * 31 + 1 = 59614.
        int result = this.size * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.distance);
        return ((((result + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 31) + this.checkpoints.hashCode()) * 31) + this.points.hashCode();
    }

    public final List getPoints() {
        return this.points;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChainPlot(size=");
        builder.append(this.size);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", checkpoints=");
        builder.append(this.checkpoints);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(')');
        return builder.toString();
    }
}
