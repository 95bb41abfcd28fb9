package app.ruler.function;

public interface Transformer {
	/**
	 * Input and output are untyped, so callers must cast the result themselves.
	 */
	Object apply(Object input);
}
