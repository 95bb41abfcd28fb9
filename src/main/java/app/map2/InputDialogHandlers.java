/*
 * InputDialogHandlers holds static click handlers for an AlertDialog with one text field. Cancel
 * always dismisses it. Confirm dismisses it only when the trimmed name fits NAME_LENGTH, and
 * otherwise shows an error on the layout and leaves the dialog open.
 */
package app.map2;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The other two owners of the short-name dialog: cancel closes it, confirm closes a valid name. */
public final class InputDialogHandlers {
    /**
     * The same limit as MapFragment's checkpoint names.
     */
    private static final int NAME_LENGTH = 12;

    private InputDialogHandlers() {
    }

    public static final class CancelHandler {
        static void onCancelDialogClick(TextInputEditText input, TextInputLayout layout, CancelHandler handler,
                AlertDialog dialog, View view) {
            dialog.dismiss();
        }
    }

    public static final class ConfirmHandler {
        static void onConfirmDialogClick(TextInputEditText input, TextInputLayout layout, ConfirmHandler handler,
                AlertDialog dialog, View view) {
            // Trimming comes first, so "  abcdefghijklm " counts as 13 characters, which is over
            // 12: the error is shown and the dialog stays open.
            if (String.valueOf(input.getText()).trim().length() > NAME_LENGTH) {
                layout.setError(layout.getContext().getString(world.history.maap.R.string.name_too_long));
            } else {
                dialog.dismiss();
            }
        }
    }
}
