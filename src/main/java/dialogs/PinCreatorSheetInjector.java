package dialogs;

import app.ui.PinCreatorSheet;

/** Injector of the pin sheet, implemented by the fragment component. */
public interface PinCreatorSheetInjector {
    /**
     * Called from PinCreatorSheet.onAttach, at most once per sheet instance.
     */
    void injectPinCreatorSheet(PinCreatorSheet pinDialog);
}
