package app.geo.grid;

import org.locationtech.proj4j.BasicCoordinateTransform;
import org.locationtech.proj4j.CoordinateTransform;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies coordinate transformations into the WGS84 coordinate reference system.
 *
 * It supports two modes:
 * - 0: from the British National Grid to WGS84
 * - 1: from Kertau 1948 to WGS84
 */
final class ToWgs84TransformFactory extends Lambda implements Function0 {

    /**
     * One shared instance per source system; mode never changes after construction.
     */
    public static final ToWgs84TransformFactory fromBng = new ToWgs84TransformFactory(0);

    public static final ToWgs84TransformFactory fromKertau = new ToWgs84TransformFactory(1);

    public final int mode;

    public ToWgs84TransformFactory(int mode) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = mode;
    }

    // Method to create the transform
    public final CoordinateTransform createTransform() {
        // Any mode other than 0 falls through to the Kertau 1948 transform, so only 0 selects the
        // other source system.
        switch (mode) {
            case 0:
                // The cache is touched before the WGS84 system is read in both branches.
                GeoUtils.getCache();
                // Source is the grid system and target WGS84, the reverse of
                // FromWgs84TransformFactory.toBng.
                return new BasicCoordinateTransform(GridFactory.getInstance(), GeoUtils.getWgs84Crs());
            default:
                GeoUtils.getCache();
                return new BasicCoordinateTransform(CoordinateConverter.getKertau1948Crs(CoordinateConverter.INSTANCE), GeoUtils.getWgs84Crs());
        }
    }

    @Override
    public Object invoke() {
        // Each call builds a new transform, so callers that want to reuse one must hold it
        // themselves.
        return createTransform();
    }
}
