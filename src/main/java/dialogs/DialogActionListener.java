package dialogs;

import app.ui.PinCreatorSheet;

/** Injector of the pin dialog, implemented by the fragment component. */
public interface DialogActionListener {
    void onFragment(PinCreatorSheet pinDialog);
}
