/*
 * Immutable list entry that holds a measured path's points and the names of its two ends. Equality
 * and hashing use those three values, while every instance reports the same item id.
 */
package app.ruler;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RulerMeasurementItem extends RulerItem
{
    public RulerMeasurementItem(List points, String startName, String endName) {
        super(null);
        // Each argument must be non-null; Intrinsics throws before any field is set, so the fields
        // are never null afterwards.
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(startName, "startName");
        Intrinsics.checkNotNullParameter(endName, "endName");

        this.points = points;
        this.startName = startName;
        this.endName = endName;

        // Every measurement gets this same id, unlike the null item's Long.MIN_VALUE, so a
        // comparison by id alone cannot tell two measurements apart.
        this.itemId = Long.MAX_VALUE;
    }

    private final List points;
    private final String startName;
    private final String endName;
    private final long itemId;


    public final List getPoints() {
        return this.points;
    }


    @Override
    public long getItemId() {
        return this.itemId;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulerMeasurementItem)) {
            return false;
        }
        RulerMeasurementItem rulerMeasurementItem = (RulerMeasurementItem) other;
        // Points compare by List.equals, element by element and in order.
        if (!Intrinsics.areEqual(this.points, rulerMeasurementItem.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startName, rulerMeasurementItem.startName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endName, rulerMeasurementItem.endName)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the hashes of points, startName and endName in that order with multiplier 31,
        // matching the fields equals checks. For example, hashes of 1, 2 and 3 give (1*31+2)*31+3
        // = 1026.
        return this.endName.hashCode() + (this.points.hashCode() * 31 + this.startName.hashCode()) * 31;
    }


    public final String getStartName() {
        return this.startName;
    }


    public final String getEndName() {
        return this.endName;
    }



    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RulerMeasurementItem(points=");
        sb.append(this.points);
        sb.append(", startName=");
        sb.append(this.startName);
        sb.append(", endName=");
        sb.append(this.endName);
        sb.append(')');
        return sb.toString();
    }
}
