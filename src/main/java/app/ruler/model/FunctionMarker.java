/*
 * Combines the RulerMarker tag with Kotlin's Function marker and declares no members.
 */
package app.ruler.model;

public interface FunctionMarker extends RulerMarker, kotlin.Function { }
