package app.geo.grid;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import com.google.android.gms.maps.model.LatLng;

/**
 * Handles coordinate conversions between WGS84 and Kertau 1948 grid coordinates.
 * 
 * This object provides methods for converting between:
 * - WGS84 (latitude/longitude) and Kertau 1948 grid coordinates
 * 
 * The coordinate reference system and the transformations are created lazily on first use.
 */
public final class CoordinateConverter {

    /**
     * Accesses the Kertau 1948 coordinate reference system.
     * 
     * @param converter The converter instance.
     * @return The Kertau 1948 coordinate reference system.
     */
    public static final CoordinateReferenceSystem getKertau1948Crs(CoordinateConverter converter) {
        // The holder creates the system on first access and the result is cast to CoordinateReferenceSystem here.
        Object value = kertauCrsHolder.getValue();
        return (CoordinateReferenceSystem) value;
    }

    /**
     * Kertau 1948 coordinate reference system
     */
    private final static Lazy kertauCrsHolder = LazyKt.lazy(Kertau1948Provider.INSTANCE);

    /**
     * Field order matters because static initializers run top to bottom, and the holders below are
     * set up after this instance exists.
     */
    public final static CoordinateConverter INSTANCE = new CoordinateConverter();

    /**
     * Transformation from WGS84 to Kertau 1948 coordinates
     */
    private final static Lazy wgs84ToKertauTransform = LazyKt.lazy(FromWgs84TransformFactory.toKertau);
    
    /**
     * Transformation from Kertau 1948 to WGS84 coordinates
     */
    private final static Lazy kertauToWgs84Transform = LazyKt.lazy(ToWgs84TransformFactory.fromKertau);

    /**
     * Converts a WGS84 coordinate to a Kertau 1948 grid position.
     * 
     * @param latLng The WGS84 coordinate to convert.
     * @return The Kertau 1948 grid position, or null if the coordinate lies outside the supported area.
     */
    public final GridPosition toKertau1948(LatLng latLng) {
        double latitude = latLng.latitude;
        // Points outside this latitude band are rejected before any transform work, so callers get
        // null rather than a projected value far from the Kertau 1948 area.
        if (latitude < 1.12 || latitude > 6.72) {
            return null;
        }
        double longitude = latLng.longitude;
        // The longitude window is checked separately; either bound failing returns null even when
        // the latitude passed.
        if (longitude < 99.59 || longitude > 104.6) {
            return null;
        }
        // The transform takes x as longitude and y as latitude, so the order here is reversed from
        // LatLng.
        ProjCoordinate point2 = new ProjCoordinate(
                latLng.longitude,  
                latLng.latitude
        );
        // The transform writes its result into this point rather than returning a new one.
        ProjCoordinate kertauPoint = new ProjCoordinate(0.0, 0.0);
        Object transform = wgs84ToKertauTransform.getValue();
        ((CoordinateTransform)transform).transform(point2, kertauPoint);
        double x = kertauPoint.x;
        double y = kertauPoint.y;
        // No elevation is computed, so it is NaN and the last argument stays null.
        return new GridPosition(latLng, x, y, Double.NaN, null);
    }
    
    /**
     * Converts a Kertau 1948 grid coordinate to a position with its WGS84 coordinate.
     * 
     * @param x The Kertau 1948 x coordinate.
     * @param y The Kertau 1948 y coordinate.
     * @return The grid position holding the WGS84 coordinate and the given grid coordinates.
     */
    public final GridPosition fromKertau1948(double x, double y) {
        ProjCoordinate point1 = new ProjCoordinate(x, y);
        ProjCoordinate point2 = new ProjCoordinate(0.0, 0.0);
        Object transform = kertauToWgs84Transform.getValue();

        ((CoordinateTransform)transform).transform(point1, point2);

        // The output point is again longitude in x and latitude in y, so they are swapped back for
        // LatLng.
        double latitude = point2.y;
        double longitude = point2.x;
        LatLng latLng = new LatLng(latitude, longitude);

        double elevation = Double.NaN;

        // The input x and y are kept as given rather than taken from any round trip through the
        // transform.
        return new GridPosition(latLng, x, y, elevation, null);
    }
    
    /**
     * Private constructor to enforce singleton pattern.
     */
    private CoordinateConverter() {
    }
}
