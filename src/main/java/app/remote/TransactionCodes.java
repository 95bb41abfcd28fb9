/*
 * Constant holder with one zero code; no instances can be created.
 */
package app.remote;

public final class TransactionCodes {
    public static final int CODE_NONE;

    private TransactionCodes() {
    }

    static {
        CODE_NONE = 0;
        TransactionCodes.class.getClassLoader();
    }
}
