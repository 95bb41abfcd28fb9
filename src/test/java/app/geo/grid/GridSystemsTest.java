/*
 * Checks coordinate formatting and parsing across the grid systems: known points must print as
 * fixed text and parse back within a tolerance, points outside a system's area must give no
 * position, and malformed or out-of-range text must parse to null.
 */
package app.geo.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.settings.CoordinateSystem;

import com.google.android.gms.maps.model.LatLng;

import geo.parse.CoordinateParser;

import org.junit.Test;

public class GridSystemsTest {
    /**
     * Formats the point, compares the text exactly, then parses that same text back and compares
     * both coordinates within the tolerance; the system name leads each message so a failure shows
     * which system broke.
     */
    private static void roundTrip(CoordinateSystem system, double lat, double lng, String text, double tolerance) {
        GridPosition position = CoordinateFactory.create(system, new LatLng(lat, lng));
        assertEquals(text, position.toString());
        LatLng back = CoordinateParser.Companion.handleParse(text, system).getLatLng();
        assertEquals(system + " latitude", lat, back.latitude, tolerance);
        assertEquals(system + " longitude", lng, back.longitude, tolerance);
    }

    @Test
    public void knownPointsFormatAndParseBack() {
        roundTrip(CoordinateSystem.LAT_LNG, 51.5, -0.1, "51.50000 -0.10000", 1e-9);
        roundTrip(CoordinateSystem.UTM, 1.0, 15.0, "33N 500000 110530", 1e-5);
        roundTrip(CoordinateSystem.MGRS, 42.0, 15.0, "33TWG 00000 49776", 1e-5);
        roundTrip(CoordinateSystem.BNG, 51.5, -0.1, "TQ 31979 79606", 1e-4);
        roundTrip(CoordinateSystem.KERTAU, 3.15, 101.7, "411726 348597", 1e-4);
        // This system's text is coarser, so it gets 0.01 degrees of tolerance against 1e-4 or 1e-5
        // for the grids above.
        roundTrip(CoordinateSystem.QTH, 48.14666, 11.60833, "JN58td25", 1e-2);
        // UTM puts the easting before the northing, as the zone's central meridian shows; a seven-digit
        // northing, north or south, reads back as typed.
        roundTrip(CoordinateSystem.UTM, 42.0, 15.0, "33N 500000 4649776", 1e-5);
        roundTrip(CoordinateSystem.UTM, -33.8568, 151.2153, "56S 334900 6252288", 1e-5);
    }

    @Test
    public void pointsOutsideASystemHaveNoText() {
        // BNG and Kertau cover only their own regions, and UTM and MGRS stop short of the poles,
        // so 85 degrees north or south gives null.
        assertNull(CoordinateFactory.create(CoordinateSystem.BNG, new LatLng(42.0, 15.0)));
        assertNull(CoordinateFactory.create(CoordinateSystem.KERTAU, new LatLng(51.5, -0.1)));
        assertNull(CoordinateFactory.create(CoordinateSystem.UTM, new LatLng(85.0, 10.0)));
        assertNull(CoordinateFactory.create(CoordinateSystem.MGRS, new LatLng(-85.0, 10.0)));
    }

    @Test
    public void malformedTextParsesToNothing() {
        for (CoordinateSystem system : CoordinateSystem.values()) {
            assertNull(system.name(), CoordinateParser.Companion.handleParse("north of the river", system));
        }
        assertNull(CoordinateParser.Companion.handleParse("0N 500000 110530", CoordinateSystem.UTM));
        assertNull(CoordinateParser.Companion.handleParse("56S 334900 62522880", CoordinateSystem.UTM));
        assertNull(CoordinateParser.Companion.handleParse("33IWG 00000 49776", CoordinateSystem.MGRS));
        assertNull(CoordinateParser.Companion.handleParse("TQ 3197 79606", CoordinateSystem.BNG));
        assertNull(CoordinateParser.Companion.handleParse("95.0 10.0 5", CoordinateSystem.LAT_LNG));
    }
}
