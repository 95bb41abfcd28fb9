/*
 * Zero-argument function that looks up EPSG:4326 in the shared factory. GeoUtils wraps it in a
 * lazy, so it runs once.
 */
package app.geo.grid;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class Wgs84Provider extends Lambda implements Function0 {
    public static final Wgs84Provider INSTANCE = new Wgs84Provider();

    Wgs84Provider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return GeoUtils.getCrsFactory().createFromName("EPSG:4326");
    }
}
