package world.history.maap;

import app.callbacks.Callback;
import app.callbacks.FragmentInjector;
import app.callbacks.FragmentInjector2;
import app.callbacks.SampleChangeListener;
import dialogs.DialogActionListener;
import generated.GeneratedComponent;
import app.map2.DataConsumer;
import app.ruler.ItemCallback;
import ui.OnMarkerClickListener;
import ui.OnPolylineClickListener;
import views.FragmentViewEntryPoint;

/**
 * Marker base that gathers the fragment and listener interfaces one generated component must
 * implement.
 */
public abstract class AppComponent
        implements FragmentViewEntryPoint,
        GeneratedComponent,
        Callback,
        FragmentInjector2,
        FragmentInjector,
        SampleChangeListener,
        DataConsumer,
        ItemCallback,
        DialogActionListener,
        OnMarkerClickListener,
        OnPolylineClickListener {
}
