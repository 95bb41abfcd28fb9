/*
 * Declares an empty final class with no members.
 */
package world.history.maap;

public final class Placeholder {
}
