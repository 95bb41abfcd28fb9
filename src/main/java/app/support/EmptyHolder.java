/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.support;

public final class EmptyHolder {
}
