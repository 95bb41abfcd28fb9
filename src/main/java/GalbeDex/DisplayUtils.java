/*
 * Formats distances and areas as US-style numbers with exactly one decimal place and a metric
 * unit, switching to kilometres at one million. It also converts dp to pixels from the resources'
 * display metrics.
 */
package GalbeDex;

import android.content.res.Resources;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.Locale;

public final class DisplayUtils {
    private static final NumberFormat NUMBER_FORMAT;
    public static final int NONE = 0;

    /**
     * Below one million the value stays in metres, so 999999 gives "999,999.0 m", while 1500000 is
     * divided by 1000 and gives "1,500.0 km".
     */
    public static final String formatDistance(double distance) {
        return distance < (double)1000000.0F ? Intrinsics.stringPlus(NUMBER_FORMAT.format((double)distance), " m") : Intrinsics.stringPlus(NUMBER_FORMAT.format(distance / (double)1000), " km");
    }

    public static final float dpToPx(Resources resources, float dp) {
        Intrinsics.checkNotNull(resources, "<this>");
        // A null resources argument fails the Kotlin null check before any conversion is
        // attempted.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Uses the same one-million cut-off but divides by a million, so 2500000 gives "2.5 km²" and
     * 250 gives "250.0 m²".
     */
    public static final String formatArea(double area) {
        return area < (double)1000000.0F ? Intrinsics.stringPlus(NUMBER_FORMAT.format((double)area), " m\u00b2") : Intrinsics.stringPlus(NUMBER_FORMAT.format(area / (double)1000000), " km\u00b2");
    }

    static {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        byte fractionDigits = 1;
        numberFormat.setMinimumFractionDigits(fractionDigits);
        numberFormat.setMaximumFractionDigits(fractionDigits);
        NUMBER_FORMAT = numberFormat;
    }
}
