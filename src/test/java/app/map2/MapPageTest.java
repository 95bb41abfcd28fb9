/*
 * Runs the map page end to end on a live activity: it stores a pin and a chain, waits for the map
 * to draw them, goes to a typed grid reference, records a chain with a named checkpoint, saves it
 * and a new pin through their sheets, steps the zoom, opens a pin's dialog from its marker and
 * changes the map type. Each step acts on views or the view model, then idles the main looper or
 * waits with await until the stored or drawn state catches up. The database singleton is cleared
 * before the activity starts and closed after it is destroyed.
 */
package app.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static world.history.maap.MainScreenJobsTest.await;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.location.ChainPlot;
import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.Pin;
import world.history.maap.MainActivity;
import world.history.maap.MainViewModel;
import world.history.maap.R;
import world.history.maap.database.RecceDatabase;
import world.history.maap.onboarding.OnboardingViewModel;

@RunWith(RobolectricTestRunner.class)
public class MapPageTest {
    @Test
    public void mapDrawsStoredItemsGoesToTypedPlacesAndRecordsChains() {
        RecceDatabase.setInstance(null);
        // The flag keeps the first-run screen away, and coordinate system 3 is the British grid
        // typed in the go-to step.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(OnboardingViewModel.DONE_KEY, true).putInt("coordinate_system", 3).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel model = MainActivity.getViewModel(activity);
        // One pin and a three-node chain are stored; the await below waits for one polygon and at
        // least two markers.
        model.addPin(new Pin("Camp", 51.5, -0.1, 2, 0L, "", ""));
        model.saveChainAsync(new Chain("Field", Arrays.asList(new ChainNode("Gate", new LatLng(51.5, -0.12), null),
                new ChainNode("", new LatLng(51.51, -0.12), null), new ChainNode("", new LatLng(51.51, -0.11), null)),
                1, 0L, "", true, ""));
        ShadowLooper.idleMainLooper();
        // ViewPager2's fragment adapter tags the fragment at page 0 as f0.
        MapFragment fragment = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // A one-slot array lets the map callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        fragment.binding.mapView.getMapAsync(m -> map[0] = m);
        await(() -> map[0] != null && map[0].getPolygons().size() == 1 && map[0].getMarkers().size() >= 2);

        // Go to a British grid reference.
        fragment.binding.mapGotoFab.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog goTo = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputEditText input = goTo.findViewById(R.id.new_pin_grids_edit_text);
        // A four-digit easting beside a five-digit northing is rejected, so the field shows the
        // invalid-coordinate error.
        input.setText("TQ 3197 79606");
        goTo.findViewById(R.id.go_button).performClick();
        ShadowLooper.idleMainLooper();
        TextInputLayout field = goTo.findViewById(R.id.new_pin_grids_input);
        assertEquals(activity.getString(R.string.invalid_coordinate), String.valueOf(field.getError()));
        // A key typed into the field clears the error.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        assertNull(field.getError());
        // With five digits each the reference is valid, and the camera moves to 51.5, -0.1, the
        // point this text stands for in the grid test.
        input.setText("TQ 31979 79606");
        goTo.findViewById(R.id.go_button).performClick();
        await(() -> Math.abs(map[0].getCameraPosition().target.latitude - 51.5) < 1e-4);
        assertEquals(-0.1, map[0].getCameraPosition().target.longitude, 1e-4);
        // The crosshair's text is within a metre of the typed reference.
        assertTrue(((TextView) activity.findViewById(R.id.map_current_grids)).getText().toString().startsWith("TQ 31979 7960"));

        // Record a chain: a point here, a named checkpoint a little north.
        fragment.binding.mapChainFab.performClick();
        assertTrue(model.getChainEditing().getValue());
        // The first point is taken at the crosshair; the camera then moves 0.001 degrees north,
        // about 111 m, before the long press adds a named point.
        fragment.binding.mapPolylineAdd.performClick();
        map[0].dragCamera(new LatLng(51.501, -0.1));
        fragment.binding.mapPolylineAdd.performLongClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputEditText nameInput = name.findViewById(R.id.checkpoint_name_edit_text);
        // Thirteen characters are over the limit, so the positive button leaves the dialog open
        // with the too-long error.
        nameInput.setText("Thirteen char");
        Button add = name.getButton(AlertDialog.BUTTON_POSITIVE);
        add.performClick();
        assertEquals(activity.getString(R.string.name_too_long),
                String.valueOf(((TextInputLayout) name.findViewById(R.id.checkpoint_name_input)).getError()));
        // A hardware delete key reaches the field.
        nameInput.setSelection(13);
        nameInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("Thirteen cha", nameInput.getText().toString());
        nameInput.setText("Bridge");
        add.performClick();
        // A third point is added and undone, leaving the plain start point and Bridge, the only
        // named one.
        fragment.binding.mapPolylineAdd.performClick();
        fragment.binding.mapPolylineUndo.performClick();
        ChainPlot plot = (ChainPlot) model.getChainDraft().getValue();
        assertEquals(2, plot.getSize());
        assertEquals("Bridge", ((ChainNode) plot.getCheckpoints().get(0)).getName());
        // 0.001 degrees of latitude is about 111.2 m, the one segment left after the undo.
        assertEquals(111.2, plot.getDistance(), 1.0);

        // Saving the recording opens the chain sheet; a new pin at the crosshair opens the pin sheet.
        fragment.binding.mapPolylineSave.performClick();
        ShadowLooper.idleMainLooper();
        app.ui.ChainCreatorSheet chainSheet = (app.ui.ChainCreatorSheet) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.ui.ChainCreatorSheet).findFirst().get();
        app.map.SheetChainCreatorBinding chainBinding = app.ui.ChainCreatorSheet.accessBinding(chainSheet);
        // Saving without a name is refused with the name-required error; with a name the chain is
        // stored, making two with Field.
        chainBinding.saveButton.performClick();
        assertEquals(activity.getString(R.string.name_required), String.valueOf(chainBinding.nameInputLayout.getError()));
        chainBinding.nameEditText.setText("Walk");
        chainBinding.saveButton.performClick();
        await(() -> model.getAllChains().getValue().size() == 2);
        // The stored chain holds the recorded points in order, with the checkpoint's name.
        Chain walk = model.getAllChains().getValue().stream().filter(c -> c.getLabel().equals("Walk")).findFirst().get();
        // Two nodes: the start at 51.5 and the Bridge checkpoint.
        assertEquals(2, walk.getNodes().size());
        assertEquals(51.5, walk.getNodes().get(0).getPosition().latitude, 1e-4);
        assertEquals("Bridge", walk.getNodes().get(1).getName());
        // The listener in mode 0 is called directly on the location button, which opens the
        // new-pin sheet found below.
        TaggedLongClickListener longPress = new TaggedLongClickListener(fragment, 0);
        longPress.onLongClick(fragment.binding.mapLocationButton);
        ShadowLooper.idleMainLooper();
        app.ui.PinCreatorSheet pinSheet = (app.ui.PinCreatorSheet) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.ui.PinCreatorSheet).findFirst().get();
        app.map.PinCreatorSheetBinding pinBinding = app.ui.PinCreatorSheet.accessBinding(pinSheet);
        pinBinding.newPinNameEditText.setText("Bridge pin");
        // The pin is stored at the crosshair, which sits at 51.501 where the camera was dragged.
        pinBinding.newChainSave.performClick();
        await(() -> model.getAllPins().getValue().size() == 2);
        Pin bridge = model.getAllPins().getValue().stream().filter(p -> p.getLabel().equals("Bridge pin")).findFirst().get();
        assertEquals(51.501, bridge.getLatitude(), 1e-4);

        // Zoom in, and a tap on the pin's marker shows its bar, which opens the pin's dialog.
        float zoom = map[0].getCameraPosition().zoom;
        fragment.binding.mapZoomInButton.performClick();
        // Idling a second of looper time lets posted camera work run before the zoom is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(map[0].getCameraPosition().zoom > zoom);
        // Two quick taps step two levels, out and then back in.
        zoom = map[0].getCameraPosition().zoom;
        // The zoom is read without idling between the taps, so each tap must already count: from
        // 12, two taps out give 10 and two taps in give 12 again.
        fragment.binding.mapZoomOutButton.performClick();
        fragment.binding.mapZoomOutButton.performClick();
        assertEquals(zoom - 2, map[0].getCameraPosition().zoom, 1e-3);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        fragment.binding.mapZoomInButton.performClick();
        fragment.binding.mapZoomInButton.performClick();
        assertEquals(zoom, map[0].getCameraPosition().zoom, 1e-3);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        com.google.android.gms.maps.model.Marker campMarker = map[0].getMarkers().stream()
                .filter(m -> "Camp".equals(m.getTitle())).findFirst().get();
        // clickMarker returns true when the marker tap was handled, here by showing the info bar.
        assertTrue(map[0].clickMarker(campMarker));
        assertEquals(android.view.View.VISIBLE, fragment.binding.mapPoiInfobar.getVisibility());
        fragment.binding.mapPoiInfobar.performClick();
        ShadowLooper.idleMainLooper();
        // The pin_info tag is the one MainActivity uses when it shows the pin dialog.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("pin_info") != null);

        // Map type buttons change and store the type.
        fragment.binding.mapSatelliteType.performClick();
        // The type is checked both on the map and on the view model, which holds it.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map[0].getMapType());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, model.getMapType());
        // The activity is torn down first, then the shared database instance is closed.
        controller.pause().stop().destroy();
        RecceDatabase.getInstance().close();
    }
}
