/*
 * Drives the contextual action mode used while pins are selected in the main activity. Creating
 * the mode inflates its menu, disables every bottom navigation item and pager swiping, and paints
 * the status bar with the theme's surface colour. Destroying the mode re-enables items and
 * swiping, may clear the selection, and posts a delayed runnable on the main thread. Menu clicks
 * go to the view model, which builds an import preview, deletes the selection, or shares it in a
 * coroutine on the IO dispatcher.
 */
package world.history.maap;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.view.ActionMode;


import java.util.Objects;

public final class PinSelectorActionCallback implements ActionMode.Callback {

    final MainActivity activity;

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        final var inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.pin_selector_action_options, menu);

        final var bottomNav = MainActivity.getBottomNavigation(activity);

        // The item count is read once before the loop; every item from index 0 to count-1 is
        // disabled so navigation cannot change pages while the mode is active.
        int count = ((MenuBuilder) bottomNav.getMenu()).size();
        for (int i = 0; i < count; i++) {
            ((MenuBuilder) MainActivity.getBottomNavigation(activity).getMenu()).getItem(i).setEnabled(false);
        }

        MainActivity.getViewPager(activity).setUserInputEnabled(false);

        final var surfaceValue = new TypedValue();
        // Passing true resolves theme references, so data holds the final colour value used for
        // the status bar.
        activity.getTheme().resolveAttribute(R.attr.colorSurface, surfaceValue, true);
        activity.getWindow().setStatusBarColor(surfaceValue.data);
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false reports that the menu was not changed on prepare.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // getItemId is boxed to an Integer here, so a null menu item maps to null; the comparisons
        // below unbox it against the int resource ids.
        final var menuItemId = menuItem == null ? null : menuItem.getItemId();
        if (menuItemId == null) {
            // no item, nothing to handle
        } else if (menuItemId == R.id.add_to_ruler) {
            MainActivity.getViewModel(activity).buildImportPreview();
        } else if (menuItemId == R.id.delete_pins) {
            MainActivity.getViewModel(activity).deleteSelected();
        } else if (menuItemId == R.id.share) {
            final MainViewModel model = MainActivity.getViewModel(activity);
            // share the selected pins within the view model's scope
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model),
                    kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new ShareSelectedPinsCoroutine(model, null));
        }
        // Every click is reported as handled, including null items and ids matching no branch.
        return true;
    }


    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // The selection is cleared unless the guide-visible value is exactly FALSE, so a null
        // value also clears it.
        if (!Objects.equals(MainActivity.getViewModel(activity)
                .getGuideVisible().getValue(), Boolean.FALSE))
            MainActivity.getViewModel(activity).clearSelection();

        final var bottomNav = MainActivity
                .getBottomNavigation(activity);

        var index = 0;
        final var count = ((MenuBuilder) bottomNav.getMenu()).size();

        if (count > 0) {
            // Guarded by count > 0, this do-while enables items 0 through count-1, matching the
            // disabling loop in onCreateActionMode.
            do {
                ++index;
                ((MenuBuilder) MainActivity.getBottomNavigation(activity).getMenu()).getItem(index - 1).setEnabled(true);
            } while (index < count);
        }

        // The runnable fires 500 ms later on the main looper, after swiping has already been
        // re-enabled on the next line.
        new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(activity, 2), 500L);
        MainActivity.getViewPager(activity).setUserInputEnabled(true);
    }

    PinSelectorActionCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
