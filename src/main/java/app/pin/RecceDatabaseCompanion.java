/*
 * Holds no state; its int constructor argument is never read.
 */
package app.pin;

public final class RecceDatabaseCompanion
{
    public RecceDatabaseCompanion(int ignored) {}
}
