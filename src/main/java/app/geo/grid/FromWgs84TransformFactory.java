package app.geo.grid;

import org.locationtech.proj4j.CoordinateTransformFactory;

import org.locationtech.proj4j.BasicCoordinateTransform;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.ProjCoordinate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Lazy factory for the two fixed WGS 84 transforms; kind 0 selects toBng and any other value
 * selects toKertau.
 */
final class FromWgs84TransformFactory extends Lambda implements Function0 {
    /**
     * Shared instances. Kind is fixed at construction, so each always builds the same pair of
     * systems.
     */
    public static final FromWgs84TransformFactory toBng = new FromWgs84TransformFactory(0);
    public static final FromWgs84TransformFactory toKertau = new FromWgs84TransformFactory(1);
    public final int kind;

    public FromWgs84TransformFactory(int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Both branches call createTransform, which does its own switch on kind.
        switch (kind) {
            case 0:
                return createTransform();
            default:
                return createTransform();
        }
    }

    public final CoordinateTransform createTransform() {
        // Kind 0 pairs the WGS 84 CRS with the British National Grid CRS; every other kind pairs it
        // with the Kertau 1948 CRS.
        switch (kind) {
            case 0:
                // The cache is only checked for null; the transform is built directly, not through
                // the factory.
                CoordinateTransformFactory geoCache = GeoUtils.getCache();
                CoordinateReferenceSystem from = GeoUtils.getWgs84Crs();
                CoordinateReferenceSystem to = GridFactory.getInstance();
                // Each call builds a new transform, so callers that need reuse must keep the
                // result.
                Objects.requireNonNull(geoCache);
                return new BasicCoordinateTransform(from, to);
            default:
                CoordinateTransformFactory geoCache2 = GeoUtils.getCache();
                CoordinateReferenceSystem from2 = GeoUtils.getWgs84Crs();
                CoordinateReferenceSystem to2 = CoordinateConverter.getKertau1948Crs(CoordinateConverter.INSTANCE);
                // A null cache throws NullPointerException before any transform is built.
                Objects.requireNonNull(geoCache2);
                return new BasicCoordinateTransform(from2, to2);
        }
    }
}
