/*
 * Builds the exception raised when a task that has already finished is completed a second time,
 * naming how it first finished.
 */
package app.tasks;

import app.taskapi.Task;

/** The failure of completing a task a second time. */
final class DuplicateCompletion {
    private DuplicateCompletion() {
    }

    /**
     * The first finish is chosen in a fixed order: failure, then success, then cancellation, then
     * "unknown issue". For example, a task that succeeded with 5 gives "Complete with: result 5",
     * and any stored failure becomes the cause.
     */
    static IllegalStateException alreadyCompleted(Task task) {
        // An unfinished task returns a different exception rather than throwing, so the caller
        // always gets something it can throw.
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        String how = failure != null ? "failure"
                : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new IllegalStateException("DuplicateTaskCompletionException: Complete with: " + how, failure);
    }
}
