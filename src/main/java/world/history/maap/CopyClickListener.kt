package world.history.maap

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import app.pins.SavedPinsFragment

/**
 * One listener class serves two unrelated click actions; mode picks which one, and the untyped
 * fields are cast back per mode in onClick.
 */
class CopyClickListener : View.OnClickListener {
    val mode : Int
    /** The activity in mode 0, the text input in mode 1. */
    val target : Any
    /** Text to copy (mode 0) or the dialog (mode 1). */
    val payload : Any
    /** The field to refocus (mode 0) or the fragment handling the click (mode 1). */
    val extra : Any?

    /** Copies the text to the clipboard, then refocuses the field if there is one. */
    constructor(context: MainActivity, text: String, pinField: EditText?) {
        // Mode 0 requires target to be a MainActivity and payload a String, or the casts in
        // onClick throw.
        mode = 0; target = context; payload = text; extra = pinField
    }

    /** Forwards the click, with the input and the dialog, to the fragment's handler. */
    constructor(spInput: TextInputEditText, confirmDialog: AlertDialog, priceDialog: SavedPinsFragment) {
        // Mode 1 requires a TextInputEditText, an AlertDialog and a SavedPinsFragment in that
        // order.
        mode = 1; target = spInput; payload = confirmDialog; extra = priceDialog
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = target as MainActivity
                val copyText = payload as String
                val pinfield = extra as EditText?

                val cManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is empty; only the text is meant to be pasted.
                val cData = ClipData.newPlainText("", copyText)
                cManager.setPrimaryClip(cData)
                Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show()
                // A null field means nothing is refocused after copying.
                pinfield?.requestFocus()
            }
            else -> { SavedPinsFragment.onShareCodeConfirmed(target as TextInputEditText, payload as AlertDialog, extra as SavedPinsFragment, v) }
        }
    }
}
