package app.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Kind 0 is the name field; any other value is the coordinates field.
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
                PinCreatorSheet.onNameKey(this.owner, view, i, keyEvent);
                break;
            default:
                PinCreatorSheet.onGridsKey(this.owner, view, i, keyEvent);
                break;
        }
        // The key event is never consumed here.
        return false;
    }
}
