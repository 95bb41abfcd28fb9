package app.markers;

/** An overload tag of TaskRunnable's constructors; never instantiated. */
public final class SuccessListenerTag {
    /**
     * Private and never called, so only a typed null of this class is ever passed to pick a
     * constructor.
     */
    private SuccessListenerTag() {
    }
}
