/*
 * Reads the first clipboard item's text, then passes it with the input field and fragment to
 * PasteClipboardCoroutine on the main dispatcher; invoke lets an instance act as a launched
 * coroutine body.
 */
package app.pins

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ShareCodePasteCoroutine(
    private val fragment: SavedPinsFragment,
    private val inputField: com.google.android.material.textfield.TextInputEditText,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
	suspend fun invokeSuspend() {
		// requireContext throws if the fragment is not attached when this runs.
		val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // This is null when the clipboard is empty or the item has no text, and the null is passed
        // on unchanged.
        val clip = clipboard.primaryClip?.getItemAt(0)?.text
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            PasteClipboardCoroutine(clip, inputField, fragment, null).invokeSuspend(Unit)
        }
    }

    /** Runs the paste as the launched coroutine's body. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { invokeSuspend() }
        // Calls the suspend lambda directly with the given continuation, so the result is either a
        // finished value or a suspension marker.
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
