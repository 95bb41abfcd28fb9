package app.internal;

/** Kotlin's Intrinsics checks under the name this package's callers import. */
public final class Preconditions extends runtime.Preconditions {
    private Preconditions() {
    }
}
