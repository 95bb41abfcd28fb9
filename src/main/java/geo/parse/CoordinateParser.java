package geo.parse;

import app.geo.grid.GridPosition;

public interface CoordinateParser {
    /**
     * The companion that picks the parser of a coordinate system.
     */
    public static final ParserHolder Companion = ParserHolder.INSTANCE;

    /**
     * Returns null when the text is not in this parser's format.
     */
    GridPosition parse(String str);
}
