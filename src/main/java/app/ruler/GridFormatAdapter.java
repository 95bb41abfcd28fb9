/*
 * Kotlin function reference that unboxes latitude and longitude from Numbers and returns the
 * receiver MainViewModel's coordinate string for that point.
 */
package app.ruler;

import kotlin.jvm.functions.Function2;
import world.history.maap.MainViewModel;

final class GridFormatAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2
{
	GridFormatAdapter(Object object) {
		super(2, object, MainViewModel.class, "formatAsGrids", "formatAsGrids(DDLworld/history/maap/enums/CoordinateSystem;)Ljava/lang/String;", 0);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		double latitude = ((Number)obj).doubleValue();
		double longitude = ((Number)obj2).doubleValue();
		MainViewModel viewModel = (MainViewModel)this.receiver;
		// Calls the generated default-argument helper with null and mask 4, so the third
		// parameter, the coordinate system, takes its default value.
		return MainViewModel.formatCoordinates$default(viewModel, latitude, longitude, null, 4);
	}
}
