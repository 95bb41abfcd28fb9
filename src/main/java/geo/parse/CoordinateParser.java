package geo.parse;

import app.geo.grid.GridPosition;

public interface CoordinateParser {
    /**
     * Shared marker instance exposed through the interface.
     */
    public static final ParserHolder NONE = ParserHolder.INSTANCE;

    /**
     * Returns null when the text is not in this parser's format.
     */
    GridPosition parse(String str);
}
