package world.history.maap;

import androidx.appcompat.view.ActionMode;

/** What the main screen keeps across selection changes: the open selection action mode. */
public final class MainViewState {
    /**
     * Null when no selection mode is open; updateState keeps it in step.
     */
    ActionMode actionMode;
}
