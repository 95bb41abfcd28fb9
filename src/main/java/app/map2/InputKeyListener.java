/*
 * Key listener that clears the error on a text input layout once its field holds at most 12
 * characters; it never consumes a key, so typing proceeds normally.
 */
package app.map2;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.map2.InputDialogHandlers.CancelHandler;
import app.map2.InputDialogHandlers.ConfirmHandler;

public final class InputKeyListener implements View.OnKeyListener {
    public final int mode;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;

    public InputKeyListener(TextInputEditText editText, TextInputLayout textInputLayout, int i) {
        this.mode = i;
        this.editText = editText;
        this.inputLayout = textInputLayout;
    }

    // clears the layout's message once the input is short enough
    @Override
    public final boolean onKey(View it, int keyCode, KeyEvent event) {
        // All three branches run the same check, so mode does not change behaviour; any value
        // other than 0 or 1 falls to the default branch.
        switch (this.mode) {
            case 0: {
                AppCompatEditText editText = this.editText;
                TextInputLayout textInputLayout = this.inputLayout;
                Editable text = editText.getText();
                // With 12 characters the error clears, and with 13 it stays; a null text leaves
                // the error unchanged.
                if (text != null && text.length() <= 12) {
                    textInputLayout.setError(null);
                }
                // Returns false, so the key still reaches the field.
                return false;
            }
            case 1: {
                AppCompatEditText editText = this.editText;
                TextInputLayout textInputLayout = this.inputLayout;
                Editable text = editText.getText();
                if (text != null && text.length() <= 12) {
                    textInputLayout.setError(null);
                }
                return false;
            }
            default: {
                AppCompatEditText editText = this.editText;
                TextInputLayout textInputLayout = this.inputLayout;
                Editable text = editText.getText();
                // Same length limit as the other branches, so changing the limit means editing all
                // three.
                if (text != null && text.length() <= 12) {
                    textInputLayout.setError(null);
                }
                return false;
            }
        }
    }
}
