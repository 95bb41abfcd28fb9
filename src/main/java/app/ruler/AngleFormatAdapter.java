package app.ruler;

import support.markers.Merger;
import world.history.maap.MainViewModel;

final class AngleFormatAdapter extends runtime.MethodReference implements Merger
{
	AngleFormatAdapter(Object object) {
		// Binds formatAsAngle(float, boolean) on the receiver; arity 2 matches merge's two
		// arguments.
		super(2, object, MainViewModel.class, "formatAsAngle", "formatAsAngle(FZ)Ljava/lang/String;", 0);
	}

	@Override
	public Object merge(Object obj, Object obj2) {
		// First argument must be a Number and the second a Boolean, otherwise the casts throw.
		float f = ((Number)obj).floatValue();
		boolean z = (Boolean)obj2;
		return ((MainViewModel)receiver).formatAsAngle(f, z);
	}
}
