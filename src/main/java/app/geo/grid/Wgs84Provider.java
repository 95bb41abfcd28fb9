package app.geo.grid;

import kotlin.jvm.internal.Lambda;
import support.markers.ValueHolder;

final class Wgs84Provider extends Lambda implements ValueHolder {
    public static final Wgs84Provider INSTANCE = new Wgs84Provider();

    Wgs84Provider() {
        super(0);
    }

    @Override
    public Object getValue() {
        // Builds the WGS 84 geographic CRS by its EPSG code on each call; caching is left to the
        // caller.
        return GeoUtils.getCrsFactory().createFromName("EPSG:4326");
    }
}
