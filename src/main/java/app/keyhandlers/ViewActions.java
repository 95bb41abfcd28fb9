package app.keyhandlers;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The other key target that KeyDispatcher forwards to: as in the app's dialogs, a key typed into a
 * field clears the error of the input layout around it.
 */
public class ViewActions {
    /**
     * Walks up from the view and clears only the nearest TextInputLayout, so outer layouts keep
     * their errors. A view with no such ancestor is left as is.
     */
    public static void handleKey(ViewActions target, View view, int keyCode, KeyEvent event) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(null);
                return;
            }
        }
    }
}
