/*
 * Checks that the app's string resources resolve through the generated R class, using the app
 * name.
 */
package world.history.maap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {
    @Test
    public void appResourceResolvesThroughGeneratedR() {
        assertEquals("Recce", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
