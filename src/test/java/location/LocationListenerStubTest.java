/*
 * Checks the location listener's binder stub and proxy. asInterface on a local stub returns that
 * same stub, and a fix passed to the proxy reaches the stub's onLocationChanged.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationListenerStubTest {
    @Test
    public void aFixSentThroughTheProxyReachesTheListener() {
        List<Location> received = new ArrayList<>();
        LocationListenerStub stub = new LocationListenerStub() {
            @Override
            public void onLocationChanged(Location location) {
                received.add(location);
            }
        };
        assertSame(stub, LocationListenerStub.asInterface(stub));
        Location fix = new Location("gps");
        fix.setLatitude(51.5);
        // The latitude set on the fix must come back unchanged in the location the listener
        // records.
        new LocationListenerProxy(stub).onLocationChanged(fix);
        assertEquals(51.5, received.get(0).getLatitude(), 0.0);
    }
}
