package app.errors;

/** A failure a task continuation reports. */
public class ContinuationException extends Exception {
}
