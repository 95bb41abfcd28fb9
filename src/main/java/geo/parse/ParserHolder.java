package geo.parse;

import app.geo.grid.GridPosition;
import app.settings.CoordinateSystem;

import org.locationtech.proj4j.Proj4jException;

/**
 * Stateless singleton: parses text typed in a coordinate system with that system's parser.
 */
public final class ParserHolder {
    static final ParserHolder INSTANCE = new ParserHolder();

    private ParserHolder() {
    }

    /** The position the text names in the system, or null when it names none. */
    public final GridPosition handleParse(String text, CoordinateSystem system) {
        CoordinateParser parser;
        switch (system) {
            case UTM:
                parser = UtmZoneParser.INSTANCE;
                break;
            case MGRS:
                parser = MgrsParser.INSTANCE;
                break;
            case LAT_LNG:
                parser = LatLngParser.INSTANCE;
                break;
            case BNG:
                parser = OsGridParser.INSTANCE;
                break;
            case KERTAU:
                parser = DecimalDegreeParser.INSTANCE;
                break;
            default:
                parser = LocatorParser.instance;
                break;
        }
        try {
            return parser.parse(text);
        } catch (IllegalArgumentException | IllegalStateException | Proj4jException e) {
            // Out-of-range zones, unknown bands and failed projections name no position.
            return null;
        }
    }
}
