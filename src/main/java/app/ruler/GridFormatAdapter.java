package app.ruler;

import support.markers.Merger;
import world.history.maap.MainViewModel;

final class GridFormatAdapter extends runtime.BaseHolder implements Merger
{
	GridFormatAdapter(Object object) {
		// Binds formatAsGrids(double, double, CoordinateSystem) with two bound arguments.
		super(2, object, MainViewModel.class, "formatAsGrids", "formatAsGrids(DDLworld/history/maap/enums/CoordinateSystem;)Ljava/lang/String;", 0);
	}

	@Override
	public Object merge(Object obj, Object obj2) {
		double d = ((Number)obj).doubleValue();
		double d2 = ((Number)obj2).doubleValue();
		MainViewModel viewModel = (MainViewModel)this.receiver;
		// Value read but unused.
		int i = RulerFragment.stableFlags;
		// Mask 4 leaves the CoordinateSystem to its default, so null is passed in that slot.
		return MainViewModel.formatAsGrids$default(viewModel, d, d2, null, 4);
	}
}
