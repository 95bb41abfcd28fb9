/*
 * Drives the saved-items page of the main activity under Robolectric. Two pins and a chain are
 * stored through the view model, then the test checks grouping, sorting, selection with delete and
 * undo, the pin and chain info dialogs, and the error shown for a bad share code. Handlers on
 * SavedPinsFragment are called directly, with menu items built by menuItem instead of inflated
 * menus. Each step waits with await or idles the main looper, because list updates and dialogs
 * arrive asynchronously.
 */
package app.pins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.callbacks.PinInfoDialog;
import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.Pin;
import app.settings.ItemKind;
import world.history.maap.MainActivity;
import world.history.maap.MainViewModel;
import world.history.maap.R;
import world.history.maap.database.RecceDatabase;
import world.history.maap.onboarding.OnboardingViewModel;

import static world.history.maap.MainScreenJobsTest.await;
import static world.history.maap.MainScreenJobsTest.shownText;

@RunWith(RobolectricTestRunner.class)
public class SavedPageTest {
    @Test
    public void listSortsSelectsDeletesAndImports() {
        // Clears the held database instance before the activity starts, and marks onboarding done
        // so the main screen opens instead of switching to onboarding.
        RecceDatabase.setInstance(null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(OnboardingViewModel.DONE_KEY, true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel model = MainActivity.getViewModel(activity);
        model.addPin(new Pin("Well", 51.5, -0.11, 3, 0L, "water", ""));
        model.addPin(new Pin("Camp", 51.5, -0.1, 2, 0L, "base", ""));
        model.saveChainAsync(new Chain("Ridge", Arrays.asList(new ChainNode("Top", new LatLng(51.5, -0.12), null),
                new ChainNode("", new LatLng(51.51, -0.12), null)), 1, 0L, "walks", false, ""));
        // Page 1 holds the saved list, and switching without smooth scrolling lets one looper idle
        // create it.
        MainActivity.getViewPager(activity).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.pin_recyclerview);
        // Six rows are the three items plus one header for each of the groups base, walks and
        // water.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // Grouped by default: a header before each group, groups by name.
        PinAdapter adapter = (PinAdapter) list.getAdapter();
        assertEquals("base", ((HeaderItem) adapter.getCurrentList().get(0)).getHeaderName());
        // The chain's row shows its name, checkpoint and length; a tap opens its dialog.
        await(() -> shownText(list).contains("Ridge\nTop\nDistance\n1,112.0 m\nwalks\n"));
        // With the groups in name order the rows run base header, Camp, walks header, Ridge, water
        // header, Well, so position 3 is the chain.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("chain_info"));
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("chain_info")).dismiss();

        // ViewPager2 tags each page's fragment with f and its item id, here page 1.
        SavedPinsFragment fragment = (SavedPinsFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        SavedPinsFragment.onMenuItemClicked(fragment, menuItem(activity, R.id.sort_by_alphabetical_asc));
        // Alphabetical sorting drops the headers and leaves Camp, Ridge and Well, so index 0 is
        // Camp and index 2 is Well.
        await(() -> adapter.getCurrentList().size() == 3);
        assertEquals(ItemKind.NAME, model.getSortBy());
        assertEquals("Camp", ((PinWrapper) adapter.getCurrentList().get(0)).getPin().getLabel());

        // A long press starts the selection; a tap adds the second pin.
        Pin camp = ((PinWrapper) adapter.getCurrentList().get(0)).getPin();
        Pin well = ((PinWrapper) adapter.getCurrentList().get(2)).getPin();
        SavedPinsFragment.onItemLongPressDeselect(fragment, camp);
        SavedPinsFragment.onItemClick(fragment, well);
        // Starting a selection makes the guide visible.
        assertTrue(model.getGuideVisible().getValue());
        assertEquals(2, model.getSelectedIds().size());
        model.deleteSelected();
        // Deleting the two selected pins leaves only the chain, and undo brings back all three
        // rows.
        await(() -> adapter.getCurrentList().size() == 1);
        SavedPinsFragment.onUndoClicked(fragment, null);
        await(() -> adapter.getCurrentList().size() == 3);
        // Sorting by group keeps groups and the names in them A to Z.
        SavedPinsFragment.onMenuItemClicked(fragment, menuItem(activity, R.id.sort_by_group));
        await(() -> adapter.getCurrentList().size() == 6);
        // Water sorts after base and walks, so its header follows Camp and Ridge at index 4.
        assertEquals("water", ((HeaderItem) adapter.getCurrentList().get(4)).getHeaderName());

        // A tapped pin opens its dialog with its coordinates in the chosen system.
        SavedPinsFragment.onItemClick(fragment, camp);
        ShadowLooper.idleMainLooper();
        PinInfoDialog dialog = (PinInfoDialog) activity.getSupportFragmentManager().findFragmentByTag("pin_info");
        assertNotNull(dialog);
        await(() -> ((TextView) dialog.getDialog().findViewById(R.id.pin_info_grids)).getText().length() > 0);
        // The grid text gives latitude and longitude to five decimal places.
        assertEquals("51.50000 -0.10000", ((TextView) dialog.getDialog().findViewById(R.id.pin_info_grids)).getText().toString());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();

        // An invalid share code shows its error in the paste dialog.
        new MenuClickListener(fragment).onMenuItemSelected(menuItem(activity, R.id.fab_from_code));
        ShadowLooper.idleMainLooper();
        AlertDialog paste = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) paste.findViewById(R.id.share_code_edit)).setText("not a code");
        // Done parses the pasted text; text that is not a share code puts share_code_error on the
        // text layout.
        paste.findViewById(R.id.done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.share_code_error),
                String.valueOf(((TextInputLayout) paste.findViewById(R.id.share_code_layout)).getError()));
        // The activity is torn down before the database it used is closed.
        controller.pause().stop().destroy();
        RecceDatabase.getInstance().close();
    }

    /**
     * Makes a bare action menu item with the given id and an empty title, so menu handlers can be
     * called without inflating a menu.
     */
    static android.view.MenuItem menuItem(MainActivity activity, int id) {
        return new androidx.appcompat.view.menu.ActionMenuItem(activity, 0, id, 0, 0, "");
    }
}
