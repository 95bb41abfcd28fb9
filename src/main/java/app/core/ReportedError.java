/*
 * Error type that only passes its message on to AppError.
 */
package app.core;

public class ReportedError extends AppError {

    public ReportedError(String message) {
        super(message);
    }

}
