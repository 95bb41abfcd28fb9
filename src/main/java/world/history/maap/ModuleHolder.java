/*
 * Empty type with no members. AppComponentBuilder takes one in its constructor and ignores it.
 */
package world.history.maap;

public final class ModuleHolder {
}
