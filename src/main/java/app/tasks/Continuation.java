/*
 * Computes a dependent task's result from a finished Task; TaskRunnable invokes it.
 */
package app.tasks;

import app.errors.ContinuationException;
import app.taskapi.Task;

public interface Continuation {
    Object then(Task task) throws ContinuationException;
}
