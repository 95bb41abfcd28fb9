package app.core;

/** A failure the app reports with a message. */
public class AppError extends Exception {
    /**
     * Keeps only the message; no cause is attached.
     */
    public AppError(String message) {
        super(message);
    }
}
