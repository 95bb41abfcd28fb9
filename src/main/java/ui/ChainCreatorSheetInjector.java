package ui;

import app.ui.ChainCreatorSheet;

/** Injector of the chain sheet, implemented by the fragment component. */
public interface ChainCreatorSheetInjector {
    /**
     * FragmentComponentBase lists this interface, so the generated component implements it.
     */
    void injectChainCreatorSheet(ChainCreatorSheet chainDialog);
}
