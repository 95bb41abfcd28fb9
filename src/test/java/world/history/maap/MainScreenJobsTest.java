/*
 * Runs main-screen jobs against the view model of a started main activity: deleting a selection
 * and bringing it back, sharing a selection and importing the code into an emptied store, and
 * sending the selection to the ruler. Before each test, startApp gives a fresh database and
 * activity, and after each test, closeDatabase tears them down. Each test stores two pins and a
 * chain, then selects all three. The public await and shownText helpers are also used by other
 * test classes, to wait for asynchronous updates and to read what a view shows.
 */
package world.history.maap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.Pin;
import app.ruler.RulerMeasurementItem;
import app.ruler.RulerPointItem;
import world.history.maap.database.RecceDatabase;
import world.history.maap.onboarding.OnboardingViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private ActivityController<MainActivity> controller;
    private MainViewModel model;

    /**
     * Checks the condition up to 200 times, idling the main looper and sleeping 20 ms between
     * checks, about four seconds in all, then fails if it still does not hold.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Lets the view lay out as the screen does and gives the texts it shows, a line each. */
    public static String shownText(View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A TextView adds its text and a newline, and a group then adds its children's text in
        // child order.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        // Only visible children are walked, so a gone or invisible subtree adds nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            text.append(child.getVisibility() == View.VISIBLE ? shownText(child) : "");
        }
        return text.toString();
    }

    static int size(LiveData<? extends List<?>> data) {
        // Returns -1 before the LiveData has any value, so waiting for 0 means a loaded empty
        // list, not one that never loaded.
        return data.getValue() == null ? -1 : data.getValue().size();
    }

    @Before
    public void startApp() {
        // Clears the held database instance and marks onboarding done, so the main screen opens on
        // a new store.
        RecceDatabase.setInstance(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(OnboardingViewModel.DONE_KEY, true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        model = MainActivity.getViewModel(controller.get());
        // Observing forever keeps both LiveData active, so their values follow the store while the
        // tests poll them.
        model.getAllPins().observeForever(pins -> { });
        model.getAllChains().observeForever(chains -> { });
    }

    @After
    public void closeDatabase() {
        controller.pause().stop().destroy();
        RecceDatabase.getInstance().close();
    }

    private Chain route() {
        // This chain has id 2 and two unlabelled nodes 0.01 degrees of latitude apart, which the
        // ruler names Start and End.
        return new Chain("Ridge", Arrays.asList(new ChainNode("", new LatLng(51.5, -0.12), null),
                new ChainNode("", new LatLng(51.51, -0.12), null)), 1, 2L, "walks", false, "");
    }

    private void storeTwoPinsAndAChain() {
        model.addPin(new Pin("Camp", 51.5, -0.1, 2, 0L, "base", ""));
        model.addPin(new Pin("Well", 51.5, -0.11, 3, 0L, "base", ""));
        model.saveChainAsync(route());
        // Adds run asynchronously, so this waits until both lists show the new rows.
        await(() -> size(model.getAllPins()) == 2 && size(model.getAllChains()) == 1);
    }

    private void selectAll() {
        model.enableSelection();
        for (Pin pin : model.getAllPins().getValue()) {
            // The second argument is false for pin ids and true for the chain's id.
            model.toggleSelection(pin.getPinId(), false);
        }
        model.toggleSelection(model.getAllChains().getValue().get(0).getChainId(), true);
    }

    @Test
    public void deletedSelectionComesBackOnUndo() {
        storeTwoPinsAndAChain();
        selectAll();
        model.deleteSelected();
        await(() -> size(model.getAllPins()) == 0 && size(model.getAllChains()) == 0);
        // Deleting the selection hides the guide.
        assertFalse(model.getGuideVisible().getValue());
        // confirmImport brings back the deleted pins and chain, and the chain keeps its label.
        model.confirmImport();
        await(() -> size(model.getAllPins()) == 2 && size(model.getAllChains()) == 1);
        assertEquals("Ridge", model.getAllChains().getValue().get(0).getLabel());
    }

    @Test
    public void sharedSelectionImportsIntoAnEmptyStore() {
        storeTwoPinsAndAChain();
        selectAll();
        new PinSelectorActionCallback(controller.get()).onActionItemClicked(null,
                new androidx.appcompat.view.menu.ActionMenuItem(controller.get(), 0, R.id.share, 0, 0, ""));
        // The share action posts the code to getShareCode asynchronously.
        await(() -> model.getShareCode().getValue() != null);
        String code = model.getShareCode().getValue();
        for (Pin pin : model.getAllPins().getValue()) {
            model.deletePin(pin);
        }
        model.deleteChain(model.getAllChains().getValue().get(0));
        await(() -> size(model.getAllPins()) == 0 && size(model.getAllChains()) == 0);

        // A chain entry without the expected fields makes importShareCode return false.
        assertFalse(model.importShareCode("{\"first\":[],\"second\":[{\"n\":1}]}"));
        assertTrue(model.importShareCode(code));
        await(() -> size(model.getAllPins()) == 2 && size(model.getAllChains()) == 1);
        // The imported chain's nodes equal the nodes that were exported.
        assertEquals(route().getNodes(), model.getAllChains().getValue().get(0).getNodes());
    }

    @Test
    public void rulerMeasuresBetweenTheSelectedItems() {
        storeTwoPinsAndAChain();
        selectAll();
        new PinSelectorActionCallback(controller.get()).onActionItemClicked(null,
                new androidx.appcompat.view.menu.ActionMenuItem(controller.get(), 0, R.id.add_to_ruler, 0, 0, ""));
        ShadowLooper.idleMainLooper();
        // The ruler page shows each point with its grid text and each measurement with its length.
        View ruler = controller.get().findViewById(R.id.ruler_list);
        // Camp and Well are 0.01 degrees of longitude apart at latitude 51.5, about 1,112 m times
        // cos 51.5°, or 692.2 m. Well lies due west of Camp, so the bearing is 270.0°.
        await(() -> shownText(ruler).contains("Camp\n51.50000 -0.10000\nCamp → Well\n692.2 m\n270.0°\n"));
        List items = model.getImportItems().getValue();
        // Camp, Camp to Well, Well, Well to Start, Start, Start to End, End
        assertEquals(7, items.size());
        assertEquals("Start (Ridge)", ((RulerPointItem) items.get(4)).getName());
        // Chain 2's points keep ids apart from the pins' ids.
        assertEquals(4, items.stream().filter(i -> i instanceof RulerPointItem)
                .mapToLong(i -> ((RulerPointItem) i).getItemId()).distinct().count());
        RulerMeasurementItem campToWell = (RulerMeasurementItem) items.get(1);
        double metres = com.google.maps.android.SphericalUtil.computeLength(campToWell.getPoints());
        // The length recomputed along the measurement's points must lie within 2 m of 693, in line
        // with the 692.2 m shown.
        assertEquals(693.0, metres, 2.0);
        controller.get().findViewById(R.id.ruler_clear).performClick();
        // After clearing, the list shows only the empty-ruler text.
        await(() -> shownText(ruler).equals(controller.get().getString(R.string.ruler_empty) + "\n"));
    }
}
