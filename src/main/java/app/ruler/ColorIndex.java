/*
 * A final class whose one constructor takes an int color and keeps no fields.
 */
package app.ruler;

public final class ColorIndex {

	public ColorIndex(final int color) { }
}
