package app.geo.grid;

import androidx.emoji2.text.dOjuQgXhvsaGdeAEoNZRtDgagr_2;

import app.core.ProjectionTypes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Lazy factory for the two fixed WGS 84 transforms; kind 0 selects FORWARD and any other value
 * selects INVERSE.
 */
final class TransformFactory2 extends Lambda implements Function0 {
    public static final TransformFactory2 FORWARD = new TransformFactory2(0);
    public static final TransformFactory2 INVERSE = new TransformFactory2(1);
    public final int kind;

    public TransformFactory2(int kind) {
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

    public final ProjectionTypes.Transform createTransform() {
        // Kind 0 pairs the WGS 84 CRS with the Wgs84Projection instance; every other kind pairs it
        // with the Kertau 1948 CRS.
        switch (kind) {
            case 0:
                dOjuQgXhvsaGdeAEoNZRtDgagr_2 geoCache = GeoUtils.getCache();
                ProjectionTypes.Projection from = GeoUtils.getWgs84Crs();
                ProjectionTypes.Projection to = Wgs84Projection.getInstance();
                // Each call builds a new ProjectionPair, so callers that need reuse must keep the
                // result.
                Objects.requireNonNull(geoCache);
                return new ProjectionTypes.ProjectionPair(from, to);
            default:
                dOjuQgXhvsaGdeAEoNZRtDgagr_2 geoCache2 = GeoUtils.getCache();
                ProjectionTypes.Projection from2 = GeoUtils.getWgs84Crs();
                ProjectionTypes.Projection to2 = CoordinateConverter.getKertau1948Crs(CoordinateConverter.INSTANCE);
                Objects.requireNonNull(geoCache2);
                return new ProjectionTypes.ProjectionPair(from2, to2);
        }
    }
}
