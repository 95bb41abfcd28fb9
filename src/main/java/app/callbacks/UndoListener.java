package app.callbacks;

import android.view.View;

import app.pins.SavedPinsFragment;

/** The undo action of the "deleted" snackbar: restores what was deleted. */
public final class UndoListener implements View.OnClickListener {
    private final SavedPinsFragment fragment;

    public UndoListener(SavedPinsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Passes the click and its view on to the fragment's static handler.
        SavedPinsFragment.onUndoClicked(fragment, view);
    }
}
