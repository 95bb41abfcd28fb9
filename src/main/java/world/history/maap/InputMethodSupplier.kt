package world.history.maap

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.view.inputmethod.InputMethodManager

/**
 * Supplies the activity's input method manager (kind 0) or its display
 * (any other kind) when invoked.
 */
internal class InputMethodSupplier (
    private val activity: MainActivity,
    /** What we supply */
    val kind: Int
) : () -> Any? {

    /**
     * Kind 0 casts to InputMethodManager; every other kind yields the display.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                // Activity.display exists from API 30; older versions need the deprecated window
                // manager call.
                activity.display
            else @Suppress("DEPRECATION") activity.windowManager.getDefaultDisplay()
    }
}
