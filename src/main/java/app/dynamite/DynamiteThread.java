package app.dynamite;

final class DynamiteThread extends Thread {
    DynamiteThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    // Idles at the lowest priority until the thread is interrupted.
    @Override
    public final void run() {
        // Priority 19 is the lowest Android thread priority, so this idle thread never competes
        // with real work.
        android.os.Process.setThreadPriority(19);
        // wait() needs the monitor held; looping guards against spurious wakeups, and only an
        // interrupt ends the thread.
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
