package app.markers;

/** An overload tag of TaskRunnable's constructors; never instantiated. */
public final class Wgs84Projection {
    private Wgs84Projection() {
    }
}
