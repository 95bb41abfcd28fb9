/*
 * Queues one task's callbacks and runs them in FIFO order when drained. The draining flag lets one
 * thread run the loop; other callers, including a callback draining reentrantly, return at once
 * and leave new entries to that loop.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import app.taskapi.Task;

final class CompletionQueue {
    private boolean draining;
    private final Object lock = new Object();

    /**
     * Created lazily; drain returns if nothing was ever enqueued.
     */
    private Queue pending;

    CompletionQueue() {
    }

    public final void enqueue(TaskCallback runnable) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque();
            }
            this.pending.add(runnable);
        }
    }

    // Runs queued callbacks one by one outside the lock; only one caller drains at a time.
    public final void drain(Task task) {
        synchronized (lock) {
            if (pending != null) {
                if (!draining) {
                    draining = true;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        while (true) {
            TaskCallback runnable;
            synchronized (lock) {
                runnable = (TaskCallback) pending.poll();
                if (runnable == null) {
                    draining = false;
                    return;
                }
            }
            // Runs outside lock, so a callback may enqueue more work, which this same loop then
            // picks up.
            runnable.run(task);
        }
    }
}
