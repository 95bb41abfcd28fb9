/*
 * Picks one of six converters by the position of the CoordinateSystem constant, not its name, and
 * returns the GridPosition that converter builds from the LatLng. Both arguments are null-checked
 * before dispatch.
 */
package app.geo.grid;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.settings.CoordinateSystem;

import com.google.android.gms.maps.model.LatLng;

/**
 * Used to create GridPositions given a coordinate system
 */
public final class CoordinateFactory {

    public static GridPosition create(final CoordinateSystem coordinateSystem, final LatLng latLng) {

        Intrinsics.checkNotNull(coordinateSystem, "coordinateSystem");
        Intrinsics.checkNotNull(latLng, "latLng");

        // Cases follow the declaration order of CoordinateSystem
        switch (coordinateSystem.ordinal()) {
            case 0:
                return UtmConverter.fromLatLng(latLng);
            case 1:
                return MgrsConverter.INSTANCE.fromLatLng(latLng);
            case 2:
                // The only branch that wraps the input without calling a converter.
                return new LatLngPosition(latLng);
            case 3:
                return GridFactory.INSTANCE.toOsGrid(latLng);
            case 4:
                return CoordinateConverter.INSTANCE.toKertau1948(latLng);
            case 5:
                return MaidenheadKt.toGridCell(latLng);
            default:
                // Reached only if CoordinateSystem declares more than six constants.
                throw new NoWhenBranchMatchedException();
        }
    }
}
