package app.pins

import android.content.Context
import kotlinx.coroutines.withContext

internal class ShareCodePasteCoroutine(private val fragment: SavedFragment, private val inputField: com.google.android.material.textfield.TextInputEditText) {
	suspend fun invokeSuspend() {
		// requireContext throws if the fragment is not attached.
		val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Only the first clip item is read; a missing clip or non-text item leaves the value null,
        // which is still handed on.
        val clip = clipboard.primaryClip?.getItemAt(0)?.text
        // The pasted text is applied to the input field on the main thread
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            PasteClipboardCoroutine(clip, inputField, fragment).invokeSuspend()
        }
	}
}
