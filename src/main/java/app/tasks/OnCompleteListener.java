/*
 * Receives the Task after it completes, whether it succeeded, failed or was canceled.
 */
package app.tasks;

import app.taskapi.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
