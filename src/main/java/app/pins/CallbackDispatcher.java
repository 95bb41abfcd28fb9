/*
 * Routes each LiveData update from the saved-pins screen to one static handler on
 * SavedPinsFragment, chosen by the index fixed at construction. One class serves six observers:
 * each instance casts the incoming value to the type its handler expects.
 */
package app.pins;

import androidx.lifecycle.Observer;

import java.util.List;

import app.settings.CoordinateSystem;
import kotlin.Pair;

// Forwards LiveData updates to the fragment, selected by switchIndex.
public final class CallbackDispatcher implements Observer {
    public final int switchIndex;
    public final SavedPinsFragment target;

    @Override
    public final void onChanged(Object value) {
        // Indexes 0 to 4 are matched exactly, and any other index falls to the FAB visibility
        // handler. A value of the wrong type for the chosen index fails with ClassCastException.
        switch (switchIndex) {
            case 0:
                SavedPinsFragment.onPinsUpdated(this.target, (List) value);
                return;
            case 1:
                SavedPinsFragment.onGroupsUpdated(this.target, (List) value);
                return;
            case 2:
                SavedPinsFragment.onPinListChanged(this.target, (CoordinateSystem) value);
                return;
            case 3:
                {
                    // The update's value is ignored here: the adapter is refreshed with two null
                    // arguments and the flag 3.
                    SavedPinsFragment.refreshAdapter(this.target, null, null, 3);
                    return;
                }
            case 4:
                SavedPinsFragment.onPinsDeleted(this.target, (Pair) value);
                return;
            default:
                SavedPinsFragment.updateFabVisibility(this.target, (Boolean) value);
                return;
        }
    }

    public CallbackDispatcher(SavedPinsFragment savedPinsFragment, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = savedPinsFragment;
    }
}
