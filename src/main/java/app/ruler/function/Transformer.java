/*
 * Declares a single apply method that maps any Object to an Object.
 */
package app.ruler.function;

public interface Transformer extends androidx.arch.core.util.Function {
	Object apply(Object input);
}
