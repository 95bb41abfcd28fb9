/*
 * An empty marker interface; FunctionMarker extends it.
 */
package app.ruler.model;

public interface RulerMarker { }
