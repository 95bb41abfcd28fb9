/*
 * MaidenheadCell holds a map position plus the four locator parts, each as a pair of characters.
 * toString joins the parts in order, from field to extended square, with each pair's first element
 * before its second.
 */
package app.geo.grid;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;

/** A Maidenhead locator cell: field, square, subsquare and extended square, two characters each. */
public final class MaidenheadCell extends GridPosition {
    private final Pair field;
    private final Pair square;
    private final Pair subsquare;
    private final Pair extendedSquare;

    public MaidenheadCell(LatLng latLng, Pair field, Pair square, Pair subsquare, Pair extendedSquare) {
        super(latLng, latLng.longitude, latLng.latitude, 0.0, 8);
        this.field = field;
        this.square = square;
        this.subsquare = subsquare;
        this.extendedSquare = extendedSquare;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Pair pair : new Pair[]{field, square, subsquare, extendedSquare}) {
            // For the pairs (J,N), (5,8), (a,b) and (1,2) this gives "JN58ab12".
            text.append(pair.getFirst()).append(pair.getSecond());
        }
        return text.toString();
    }
}
