/*
 * Converts between WGS 84 latitude/longitude and UTM zone easting/northing using proj4j
 * transforms. fromUtm projects an easting and northing to a LatLng, and fromLatLng projects a
 * LatLng to an easting and northing. Both derive an EPSG code from the zone and hemisphere through
 * epsgCode. Each direction keeps its own static map from code to transform, built on first use and
 * reused afterwards. Latitudes outside -80 to 84 degrees yield null instead of a position.
 */
package app.geo.grid;

import org.locationtech.proj4j.CoordinateTransformFactory;

import org.locationtech.proj4j.BasicCoordinateTransform;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.ProjCoordinate;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UtmConverter {

    public static final UtmConverter Instance = null;
    /**
     * Maps a Short EPSG code to the transform from that UTM CRS to WGS 84; entries are added
     * lazily and never removed.
     */
    private static final HashMap utmToWgs84Transforms = new HashMap();
    /**
     * Same as the map above, but holds transforms from WGS 84 to each UTM CRS.
     */
    private static final HashMap wgs84ToUtmTransforms = new HashMap();

    public static final GridPosition fromUtm(int zoneNumber, Hemisphere band, double easting, double northing) {
        Intrinsics.checkNotNullParameter(band, "band");
        ProjCoordinate source = new ProjCoordinate(easting, northing);
        ProjCoordinate target = new ProjCoordinate(0.0, 0.0);
        // Throws for zones outside 1 to 60 before any transform is built; zone 30 in the first
        // hemisphere constant gives 32630.
        short epsgCode = epsgCode(zoneNumber, band);
        boolean valid = false;
        // Accepts exactly the codes epsgCode can return for zones 1 to 60 in either hemisphere.
        if (32601 <= epsgCode && epsgCode <= 32660) {
            valid = true;
        } else if (32701 <= epsgCode && epsgCode <= 32760) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("EPSG code is out of range for UTM: ", Short.valueOf(epsgCode)));
        }
        HashMap cache = utmToWgs84Transforms;
        // The short is boxed to Short here and at the put below, so lookups and inserts use the
        // same key type.
        if (!cache.containsKey(epsgCode)) {
            // Builds the CRS from a name such as "EPSG:32630".
            CoordinateReferenceSystem utmProjection = GeoUtils.getCrsFactory().createFromName(Intrinsics.stringPlus("EPSG:", epsgCode));
            CoordinateTransformFactory geoCache = GeoUtils.getCache();
            CoordinateReferenceSystem wgs84Projection = GeoUtils.getWgs84Crs();
            Objects.requireNonNull(geoCache);
            CoordinateTransform transform = new BasicCoordinateTransform(utmProjection, wgs84Projection);
            Short key = epsgCode;
            Intrinsics.checkNotNullExpressionValue(transform, "transform");
            cache.put(key, transform);
        }
        Object transformObj = cache.get(epsgCode);
        Intrinsics.checkNotNull(transformObj);
        Intrinsics.checkNotNullExpressionValue(transformObj, "utmToWgs84Transforms[epsgCode]!!");
        ((CoordinateTransform) transformObj).transform(source, target);
        // proj4j puts the longitude in x and the latitude in y.
        LatLng latLng = new LatLng(target.y, target.x);
        // The transform has already run, so an input that lands outside UTM latitude coverage is
        // converted first and then discarded.
        if (latLng.latitude < -80.0 || latLng.latitude > 84.0) {
            return null;
        }
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(band, "band");
        return new UtmPosition(latLng, zoneNumber, band, easting, northing);
    }

    public static final GridPosition fromLatLng(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        double lat = latLng.latitude;
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        double lng = latLng.longitude;
        // Polar latitudes are rejected before any zone or transform work.
        if (lat < -80.0 || lat > 84.0) {
            return null;
        }
        ProjCoordinate source = new ProjCoordinate(lng, lat);
        ProjCoordinate target = new ProjCoordinate(0.0, 0.0);
        // The zone comes from longitude alone and the hemisphere from the sign of latitude.
        Pair zoneBand = utmZoneOf(lat, lng);
        int zoneNumber = ((Number) zoneBand.getFirst()).intValue();
        Hemisphere band = (Hemisphere) zoneBand.getSecond();
        short epsgCode = epsgCode(zoneNumber, band);
        boolean valid = false;
        if (32601 <= epsgCode && epsgCode <= 32660) {
            valid = true;
        } else if (32701 <= epsgCode && epsgCode <= 32760) {
            valid = true;
        }
        if (!valid) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("EPSG code is out of range for UTM: ", Short.valueOf(epsgCode)));
        }
        HashMap cache = wgs84ToUtmTransforms;
        if (!cache.containsKey(epsgCode)) {
            CoordinateReferenceSystem utmProjection = GeoUtils.getCrsFactory().createFromName(Intrinsics.stringPlus("EPSG:", epsgCode));
            CoordinateTransformFactory geoCache = GeoUtils.getCache();
            CoordinateReferenceSystem wgs84Projection = GeoUtils.getWgs84Crs();
            Objects.requireNonNull(geoCache);
            CoordinateTransform transform = new BasicCoordinateTransform(wgs84Projection, utmProjection);
            Short key = epsgCode;
            Intrinsics.checkNotNullExpressionValue(transform, "transform");
            cache.put(key, transform);
        }
        Object transformObj = cache.get(epsgCode);
        Intrinsics.checkNotNull(transformObj);
        Intrinsics.checkNotNullExpressionValue(transformObj, "wgs84ToUtmTransforms[epsgCode]!!");
        ((CoordinateTransform) transformObj).transform(source, target);
        // The result keeps the caller's coordinates rather than converting the projected values
        // back.
        LatLng resultLatLng = new LatLng(lat, lng);
        Intrinsics.checkNotNullParameter(resultLatLng, "latLng");
        Intrinsics.checkNotNullParameter(band, "band");
        // proj4j puts the easting in x and the northing in y.
        return new UtmPosition(resultLatLng, zoneNumber, band, target.x, target.y);
    }

    public static final Pair utmZoneOf(double lat, double lng) {
        // A latitude of exactly 0 counts as the first hemisphere constant, NORTH.
        Hemisphere hemisphere = lat >= 0.0 ? Hemisphere.NORTH : Hemisphere.SOUTH;
        // Zones are 6 degrees wide, counted eastward from 180 degrees west
        double normalizedLng = ((lng + 180) % 360) - 180 + 180;
        // For lng -3, (177 % 360) - 180 + 180 = 177, and floor(177 / 6) + 1 = 30. Both 180 and
        // -180 give 0 and zone 1. Below -180, Java's % keeps the sign, so -190 gives -10 and zone
        // -1, which epsgCode then rejects.
        int zone = (int) Math.floor(normalizedLng / 6) + 1;
        return new Pair(zone, hemisphere);
    }

    private static final short epsgCode(int zoneNumber, Hemisphere band) {
        if (zoneNumber < 1 || zoneNumber > 60) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("UTM zone must be in the range [1, 60]: ", zoneNumber));
        }
        // WGS 84 / UTM codes: 326xx for the north, 327xx for the south
        int code;
        // Branches on declaration order, so reordering Hemisphere's constants would swap the 326xx
        // and 327xx bases.
        switch (band.ordinal()) {
            case 0:
                code = 32600 + zoneNumber;
                break;
            case 1:
                code = 32700 + zoneNumber;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The largest result, 32760, still fits within the short maximum of 32767.
        return (short) code;
    }
}
