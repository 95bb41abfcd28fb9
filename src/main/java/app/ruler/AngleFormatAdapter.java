/*
 * Kotlin function reference that unboxes a Number to float and a Boolean, then returns the
 * receiver MainViewModel's formatted azimuth string for those two values.
 */
package app.ruler;

import kotlin.jvm.functions.Function2;
import world.history.maap.MainViewModel;

final class AngleFormatAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2
{
	AngleFormatAdapter(Object object) {
		super(2, object, MainViewModel.class, "formatAsAngle", "formatAsAngle(FZ)Ljava/lang/String;", 0);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		float azimuth = ((Number)obj).floatValue();
		boolean magnetic = (Boolean)obj2;
		return ((MainViewModel)receiver).formatAzimuth(azimuth, magnetic);
	}
}
