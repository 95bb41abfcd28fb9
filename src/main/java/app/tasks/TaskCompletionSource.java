/*
 * Producer side of a task: owns one TaskImpl, hands it out through getTask and forwards each
 * completion call to it, so the throwing and try variants keep TaskImpl's rules.
 */
package app.tasks;

import app.taskapi.Task;

public class TaskCompletionSource {
    private final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {
    }

    public void setResult(Object obj) {
        task.setResult(obj);
    }

    public void setException(Exception exc) {
        task.setException(exc);
    }

    public boolean trySetResult(Object obj) {
        return task.trySetResult(obj);
    }

    public Task getTask() {
        return task;
    }

    public boolean trySetException(Exception exc) {
        return task.trySetException(exc);
    }
}
