package app.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Kind 0 routes to the first field's handler, any other value to the second.
 */
public final class KeyListenerAdapter implements View.OnKeyListener {
    public final int kind;
    public final PinCreatorSheet owner;

    public KeyListenerAdapter(PinCreatorSheet pinCreatorSheet, int i) {
        this.kind = i;
        this.owner = pinCreatorSheet;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                PinCreatorSheet.onFirstFieldKey(this.owner, view, i, keyEvent);
                break;
            default:
                PinCreatorSheet.onSecondFieldKey(this.owner, view, i, keyEvent);
                break;
        }
        // The key event is never consumed here.
        return false;
    }
}
