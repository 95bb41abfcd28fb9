/*
 * Adapts MainViewModel's coordinate formatter into a two-argument Kotlin function bound to one
 * view model instance.
 */
package app.pins;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import world.history.maap.MainViewModel;

// Bound reference to MainViewModel.formatAsGrids using the default coordinate system.
final class GridFormatReference extends FunctionReferenceImpl implements Function2 {
    GridFormatReference(Object receiver) {
        super(2, receiver, MainViewModel.class, "formatAsGrids", "formatAsGrids(DDLworld/history/maap/enums/CoordinateSystem;)Ljava/lang/String;", 0);
    }
    
    @Override
    public Object invoke(Object p0, Object p1) {
        // Both arguments arrive boxed, so any Number works, for example an Integer 5 becomes 5.0.
        double first = ((Number) p0).doubleValue();
        double second = ((Number) p1).doubleValue();
        MainViewModel viewModel = (MainViewModel) this.receiver;
        // Passing null with flag 4 leaves the third parameter to its default.
        return MainViewModel.formatCoordinates$default(viewModel, first, second, null, 4);
    }
}
