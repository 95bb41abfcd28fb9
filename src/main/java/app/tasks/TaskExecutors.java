package app.tasks;

import java.util.concurrent.Executor;

/** The executor task callbacks run on when none is given: the main thread. */
final class TaskExecutors {
    /**
     * Created once when the class loads and shared by every callback that gets no executor.
     */
    static final Executor executor = new MainThreadExecutor();

    private TaskExecutors() {
    }
}
