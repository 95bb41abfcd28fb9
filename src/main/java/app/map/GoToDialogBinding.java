/*
 * Inflates the go-to dialog layout and binds its button, grid text field and that field's input
 * wrapper, and requires two grouping layouts to exist. inflate runs its lookups in a fixed order
 * and either returns a binding or throws, naming the first missing id; getRoot returns the
 * inflated card.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import world.history.maap.R;
import androidx.viewbinding.ViewBindings;

/** View binding: finds views from the inflated layout hierarchy. */
public final class GoToDialogBinding {
    private final MaterialCardView root;

    public final Button goButton;

    public final TextInputEditText gridsEditText;

    public final TextInputLayout gridsInput;

    private GoToDialogBinding(MaterialCardView root, MaterialCardView rootCard, Button goButton,
                              LinearLayout customGridsGroup, TextInputEditText gridsEditText,
                              TextInputLayout gridsInput, LinearLayout mgrsGroup) {
        this.root = root;
        this.goButton = goButton;
        this.gridsEditText = gridsEditText;
        this.gridsInput = gridsInput;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /** Inflates the layout and binds its views. */
    public static GoToDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent argument is not passed to the inflater, so no layout params are built from
        // it, and the parent is not used anywhere else.
        View root = inflater.inflate(R.layout.dialog_go_to, null, false);
        // throw null raises a NullPointerException, so a true flag always fails, and the layout
        // has already been inflated by then.
        if (attachToParent) {
            // Attaching to a parent is not supported for this layout.
            throw null;
        }
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches only below the root, so the root card is
            // taken by casting; a root that is not a MaterialCardView fails here with
            // ClassCastException before any lookup runs.
            MaterialCardView rootCard = (MaterialCardView) root;
            id = R.id.go_button;
            Button goButton = ViewBindings.findChildViewById(root, id);
            if (goButton == null) {
                break missingId;
            }

            // Both groups are looked up only to require them: inflate fails if either is absent,
            // although the binding exposes only the button and the grid fields.
            id = R.id.new_pin_custom_grids_group;
            LinearLayout customGridsGroup = ViewBindings.findChildViewById(root, id);
            if (customGridsGroup == null) {
                break missingId;
            }

            id = R.id.new_pin_grids_edit_text;
            TextInputEditText gridsEditText = ViewBindings.findChildViewById(root, id);
            if (gridsEditText == null) {
                break missingId;
            }

            id = R.id.new_pin_grids_input;
            TextInputLayout gridsInput = ViewBindings.findChildViewById(root, id);
            if (gridsInput == null) {
                break missingId;
            }

            id = R.id.new_pin_mgrs_group;
            LinearLayout mgrsGroup = ViewBindings.findChildViewById(root, id);
            if (mgrsGroup == null) {
                break missingId;
            }

            return new GoToDialogBinding((MaterialCardView) root, rootCard, goButton,
                    customGridsGroup, gridsEditText, gridsInput, mgrsGroup);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName expands
        // it to a package:type/entry name, such as one ending in id/go_button when the button is
        // missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
