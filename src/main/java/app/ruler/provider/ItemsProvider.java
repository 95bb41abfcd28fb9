/*
 * Declares one method that returns a raw, untyped Set of items.
 */
package app.ruler.provider;

import java.util.Set;

public interface ItemsProvider {
	Set getItems();
}
