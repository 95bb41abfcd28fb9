/*
 * Forwards key events from a view to a static handler picked by which constructor built the
 * listener: ViewActions targets go to ViewActions.handleKey, and CoordinateInputDialogFragment
 * targets go to onEditorKey.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import app.keyhandlers.ViewActions;

public final class KeyDispatcher implements View.OnKeyListener {

    // Selects which target type the key event is routed to
    public final int kind;
    public final Object target;

    public KeyDispatcher(ViewActions target) {
        this.kind = 1;
        this.target = target;
    }

    public KeyDispatcher(CoordinateInputDialogFragment target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent evt) {

        switch (kind) {
            case 0:
                CoordinateInputDialogFragment.onEditorKey((CoordinateInputDialogFragment) this.target, view, keyCode, evt);
                // Returning false leaves the event unconsumed, so the view's default key handling
                // still runs.
                return false;
            default:
                ViewActions.handleKey((ViewActions) this.target, view, keyCode, evt);
                return false;
        }
    }
}
