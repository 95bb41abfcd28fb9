/*
 * Checks that a task finished through its completion source runs a continueWith continuation with
 * its result, and that a second result is refused.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.taskapi.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    @Test
    public void completedTaskRunsItsContinuationWithTheResult() {
        TaskCompletionSource source = new TaskCompletionSource();
        // The continuation maps "Ridge" to its length, 5.
        Task continued = source.getTask().continueWith(task -> ((String) task.getResult()).length());
        source.setResult("Ridge");
        // The looper is idled so the continuation can run before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(continued.isSuccessful());
        assertEquals(5, continued.getResult());
        assertTrue(!source.trySetResult("again"));
    }
}
