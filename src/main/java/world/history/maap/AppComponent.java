package world.history.maap;

import app.callbacks.Callback;
import app.callbacks.FragmentInjector;
import app.callbacks.FragmentInjector2;
import app.callbacks.SampleChangeListener;
import dialogs.DialogActionListener;
import dagger.hilt.internal.GeneratedComponent;
import app.map2.DataConsumer;
import app.ruler.ItemCallback;
import ui.OnMarkerClickListener;
import app.pins.ActionListener;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Marker base that gathers the fragment and listener interfaces one generated component must
 * implement.
 */
public abstract class AppComponent
        implements FragmentComponent,
        GeneratedComponent,
        Callback,
        FragmentInjector2,
        FragmentInjector,
        SampleChangeListener,
        DataConsumer,
        ItemCallback,
        DialogActionListener,
        OnMarkerClickListener,
        ActionListener {
}
