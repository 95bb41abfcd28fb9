/*
 * A marker interface with no members; Labeled extends it.
 */
package app.ruler.model;

public interface Entity { }
