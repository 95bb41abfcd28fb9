/*
 * Checks the pin store against an in-memory Room database, and the share-code codec that turns
 * pins and chains into text and back. The first test inserts, overwrites, reads and deletes rows
 * through the DAO, using read to pull a value out of each LiveData query. The second test
 * round-trips one pin and one chain through encode and decode, then feeds decode a malformed text.
 */
package app.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import world.history.maap.database.RecceDatabase;

@RunWith(RobolectricTestRunner.class)
public class PinStoreTest {
    /**
     * Observes the LiveData forever and idles the main looper, sleeping 20 ms each round, until a
     * value arrives or 50 rounds pass, so it returns null if nothing is posted within about a
     * second. The one-element array lets the lambda hand the value out.
     */
    private static <T> T read(androidx.lifecycle.LiveData<T> data) {
        Object[] box = new Object[1];
        data.observeForever(value -> box[0] = value);
        for (int i = 0; i < 50 && box[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /**
     * Builds a new two-node chain on each call, so assertions compare node lists of separate but
     * equal objects.
     */
    private static Chain route() {
        return new Chain("Ridge", Arrays.asList(new ChainNode("Start", new LatLng(51.5, -0.12), null),
                new ChainNode("", new LatLng(51.6, -0.1), null)), 2, 0L, "walks", false, "two points");
    }

    @Test
    public void pinsAndChainsAreStoredUpdatedAndDeleted() {
        RecceDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RecceDatabase.class)
                .allowMainThreadQueries().build();
        PinDao dao = db.getDao();
        long pinId = dao.insert(new Pin("Camp", 51.5, -0.1, 3, 0L, "base", "tents"));
        long chainId = dao.insertChain(route());
        assertTrue(pinId > 0 && chainId > 0);

        // Saving a pin under the id returned by insert replaces that row, so one pin remains and
        // it carries the new label.
        dao.savePin(new Pin("Camp 2", 51.5, -0.1, 3, pinId, "base", "tents"));
        List<Pin> pins = read(dao.getAllPins());
        assertEquals(1, pins.size());
        assertEquals("Camp 2", pins.get(0).getLabel());
        Chain chain = read(dao.getAllChains()).get(0);
        assertEquals(route().getNodes(), chain.getNodes());
        // Each loaded node points back to the chain it was read with.
        assertEquals(chain, chain.getNodes().get(0).getParentChain());

        dao.deleteById(pinId);
        dao.deleteChainById(chainId);
        assertTrue(read(dao.getAllChains()).isEmpty());
        db.close();
    }

    @Test
    public void shareCodeRoundTripsAndRejectsMalformedText() {
        Pin pin = new Pin("Camp", 51.5000004, -0.1, 3, 7L, "base", "tents");
        String code = ChainShareCodec.encode(Arrays.asList(pin), Arrays.asList(route()));
        Pair decoded = ChainShareCodec.decode(code);
        Pin back = (Pin) ((List) decoded.getFirst()).get(0);
        // The decoded pin must equal one with latitude 51.5 and id 0, not the encoded 51.5000004
        // and 7.
        assertEquals(new Pin("Camp", 51.5, -0.1, 3, 0L, "base", "tents"), back);
        Chain chain = (Chain) ((List) decoded.getSecond()).get(0);
        assertEquals(route().getNodes(), chain.getNodes());
        assertEquals("walks", chain.getGroup());

        // An entry without the expected fields gives two empty lists instead of an exception.
        Pair bad = ChainShareCodec.decode("{\"first\":[{\"n\":\"x\"}]}");
        assertTrue(((List) bad.getFirst()).isEmpty() && ((List) bad.getSecond()).isEmpty());
    }
}
