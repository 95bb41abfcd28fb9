package app.ruler.model;

/**
 * A Display name property is suitable for user interaction/presentation.
 */
public interface Labeled extends Entity {
	/**
	 * Meant for display to the user, not as an identifier.
	 */
	String getLabel();
}
