/*
 * Zero-argument function that builds a reference system named Kertau 1948 from a proj4 string: an
 * oblique Mercator projection in metres with a three-parameter shift to WGS84. Each invoke creates
 * a new instance.
 */
package app.geo.grid;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class Kertau1948Provider extends Lambda implements Function0 {
    public static final Kertau1948Provider INSTANCE = new Kertau1948Provider();

    Kertau1948Provider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return GeoUtils.getCrsFactory().createFromParameters("Kertau 1948", "+proj=omerc +lat_0=4 +lonc=102.25 +alpha=323.0257905 +k=0.99984 +x_0=804670.24 +y_0=0 +no_uoff +gamma=323.1301023611111 +a=6377295.664 +b=6356094.667915204 +units=m +no_defs +towgs84=-11,851,5");
    }
}
