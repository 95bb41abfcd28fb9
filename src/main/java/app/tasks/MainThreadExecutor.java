/*
 * Runs each task on the main thread by posting it to a Handler on the main Looper rather than
 * running it inline.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handlers.MainHandler(Looper.getMainLooper(), 1);

    public MainThreadExecutor() {
    }

    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
