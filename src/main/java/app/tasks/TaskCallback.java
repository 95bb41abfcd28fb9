package app.tasks;

import app.taskapi.Task;

/** A callback waiting in a task's completion queue. */
interface TaskCallback {
    /**
     * Called with the completed task, and each implementation decides what to dispatch.
     */
    void run(Task task);
}
