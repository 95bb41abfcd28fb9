package app.tasks;

import android.os.Handler;
import android.os.Looper;

/** The handlers the task callbacks run on. */
final class Handlers {
    private Handlers() {
    }

    static final class MainHandler extends Handler {
        /**
         * The int argument is unused, and the handler posts to the given looper.
         */
        MainHandler(Looper looper, int unused) {
            super(looper);
        }
    }
}
