/*
 * An empty final class with no fields, constructors or methods.
 */
package world.history.maap;

public final class MapReadyCallback {
}
