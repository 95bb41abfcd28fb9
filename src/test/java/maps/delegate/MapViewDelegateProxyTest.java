/*
 * Checks the transaction code that each map-view and UI-settings proxy method sends. Both proxies
 * are handed one fake binder that records the codes in call order.
 */
package maps.delegate;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapViewDelegateProxyTest {
    @Test
    public void eachCallSendsTheTransactionItsMethodNames() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        MapViewDelegateProxy map = new MapViewDelegateProxy(remote);
        map.onCreate(null);
        map.onResume();
        map.onPause();
        map.onStart();
        map.onStop();
        map.onDestroy();
        UiSettingsDelegateProxy settings = new UiSettingsDelegateProxy(remote);
        settings.setCompassEnabled(true);
        settings.setMyLocationButtonEnabled(true);
        // The codes per call are onCreate 2, onResume 3, onPause 4, onStart 12, onStop 13 and
        // onDestroy 5. The settings proxy uses 2 and 3 again under its own numbering.
        assertEquals(List.of(2, 3, 4, 12, 13, 5, 2, 3), codes);
    }
}
