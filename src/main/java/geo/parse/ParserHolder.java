package geo.parse;

/**
 * Stateless singleton with no members; only INSTANCE is used.
 */
public final class ParserHolder {
    static final ParserHolder INSTANCE = new ParserHolder();

    private ParserHolder() {
    }
}
