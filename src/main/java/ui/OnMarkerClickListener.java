package ui;

import app.ui.ChainCreatorSheet;

/** Injector of the chain dialog, implemented by the fragment component. */
public interface OnMarkerClickListener {
    void onFragmentEvent(ChainCreatorSheet chainDialog);
}
