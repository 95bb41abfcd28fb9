/*
 * Unchecked wrapper thrown by TaskImpl.getResult when the task failed; TaskRunnable unwraps its
 * cause.
 */
package app.tasks;

public class ExecutionException extends RuntimeException {
    public ExecutionException(Throwable th) {
        super(th);
    }
}
