package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

/**
 * A grid position labelled with a zone number and three reference letters.
 * 
 * Its text form is the zone and the letters, followed by the x and y values
 * as whole numbers padded to five digits.
 */
final class GridReference extends GridPosition {
    
    /**
     * The zone number.
     */
    private final int zone;
    
    /**
     * The first reference letter.
     */
    private final char column;
    
    /**
     * The second reference letter.
     */
    private final char row;
    
    /**
     * The third reference letter.
     */
    private final char sector;
    
    /**
     * Primary constructor that accepts all reference components separately.
     *
     * @param latLng The latitude and longitude of the point.
     *
     * @param zone The zone number.
     * @param column The first reference letter.
     * @param row The second reference letter.
     * @param sector The third reference letter.
     * @param xValue The x coordinate.
     * @param yValue The y coordinate.
     */
    public  GridReference(LatLng latLng, int zone, char column, char row, char sector, double xValue, double yValue) {
        // The elevation is fixed at 0.0 here, unlike the NaN used by the converter, and 8 is
        // passed as the last argument.
        super(latLng, xValue, yValue, 0.0, 8);
        this.zone = zone;
        this.column = column;
        this.row = row;
        this.sector = sector;
    }

    /**
     * Converts the grid reference to a string representation.
     *
     * @return The string representation of the grid reference.
     */
    @Override
    public String toString() {
        int z = zone;
        char c = column;
        char r = row;
        char s = sector;
        CoordinateFormatter companion = GridPosition.Companion;
        // Zone and letters are joined with no separator, then x and y follow, each floored and
        // zero-padded to five digits. For example, zone 47, letters N, P, Q, x 1234.9 and y
        // 56789.2 give "47NPQ 01234 56789".
        return "" + z + c + r + s + " " + CoordinateFormatter.format(companion, getXValue(), 5, 0) + " " + CoordinateFormatter.format(companion, getYValue(), 5, 0);
    }
}
