package common;

/** A value kept in a lookup map; get() yields it. */
public interface ValueHolder {
    /**
     * Called on each lookup; the implementation decides what it returns.
     */
    Object get();
}
