/*
 * Serves as the single click listener for three dialog buttons. Each constructor overload records
 * a type code (0 MapFragment, 1 cancel, 2 confirm) and stores its handler as a plain Object.
 * onClick switches on that code, casts the handler back and forwards the edit text, input layout,
 * dialog and clicked view to the matching static handler method.
 */
package app.map2;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputDialogClickListener implements View.OnClickListener {

    public final int type;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    /**
     * Its runtime class always matches type, because only the constructors set both fields;
     * onClick's casts depend on that pairing.
     */
    public final Object handler;
    public final AlertDialog dialog;


    // CancelHandler 버전.
    public InputDialogClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, InputDialogHandlers.CancelHandler cancelHandler, AlertDialog alertDialog) {
        this.type = 1;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.handler = cancelHandler;
        this.dialog = alertDialog;
    }


    // ConfirmHandler 버전.
    public InputDialogClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, InputDialogHandlers.ConfirmHandler confirmHandler, AlertDialog alertDialog) {
        this.type = 2;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.handler = confirmHandler;
        this.dialog = alertDialog;
    }


    // MapFragment 버전.
    public InputDialogClickListener(TextInputEditText textInputEditText, TextInputLayout textInputLayout, MapFragment mapFragment, AlertDialog alertDialog) {
        this.type = 0;
        this.editText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.handler = mapFragment;
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View view) {
        // For example, a listener built with a ConfirmHandler has type 2, takes the default branch
        // and calls onConfirmDialogClick.
        switch (this.type) {
            case 0:
                MapFragment.onInputDialogClick(this.editText, this.inputLayout, (MapFragment) this.handler, this.dialog, view);
                break;
            case 1:
                InputDialogHandlers.CancelHandler.onCancelDialogClick(this.editText, this.inputLayout, (InputDialogHandlers.CancelHandler) this.handler, this.dialog, view);
                break;
            default:
                InputDialogHandlers.ConfirmHandler.onConfirmDialogClick(this.editText, this.inputLayout, (InputDialogHandlers.ConfirmHandler) this.handler, this.dialog, view);
                break;
        }
    }
}
