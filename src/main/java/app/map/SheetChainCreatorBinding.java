/*
 * Inflates the chain creator sheet and resolves its widgets once, exposing the header, the three
 * dropdowns, the name and description fields, the name input layout and the delete and save
 * buttons. The static inflate method looks up thirteen child views in a fixed order. It either
 * passes all of them to the private constructor or throws an exception naming the first one that
 * is absent. The constructor stores only nine of them besides the root, so some views must exist
 * for inflate to succeed but cannot be reached afterwards.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import world.history.maap.R;

/**
 * View binding for {@code R.layout.sheet_chain_creator}.
 *
 * <p>Wraps the root {@link LinearLayout} of the chain creator sheet.
 * The {@link #getRoot()} method returns the {@link LinearLayout} that
 * hosts all sheet content.</p>
 */
public final class SheetChainCreatorBinding {

    private final LinearLayout rootView;
    /**
     * Each public view field is assigned once in the constructor and is non-null after a
     * successful inflate, because every lookup is checked before construction.
     */
    public final TextView header;
    public final AutoCompleteTextView colorDropdown;
    public final MaterialButton deleteButton;
    public final TextInputEditText descriptionEditText;
    public final AutoCompleteTextView groupDropdown;
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameInputLayout;
    public final MaterialButton saveButton;
    public final AutoCompleteTextView typeDropdown;
    public LinearLayout getRoot() { return this.rootView; }

    /**
     * When attachToRoot is true the view is added to parent before any lookup runs, so parent must
     * be non-null in that case.
     */
    public static SheetChainCreatorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.sheet_chain_creator, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // missingId is updated just before each lookup, so when a lookup returns null it already
        // names that view. For example, if new_chain_delete is absent, the message reports
        // new_chain_delete even though the four views before it were found.
        int missingId = R.id.chain_category_block;
        LinearLayout chainCategoryBlock = ViewBindings.findChildViewById(root, R.id.chain_category_block);
        if (chainCategoryBlock != null) {
            missingId = R.id.creator_sheet_header;
            TextView header = ViewBindings.findChildViewById(root, R.id.creator_sheet_header);
            if (header != null) {
                // This cast runs only after the first two lookups succeed, and it throws
                // ClassCastException if the layout root is not a LinearLayout.
                LinearLayout rootLayout = (LinearLayout) root;
                missingId = R.id.new_chain_color_dropdown;
                AutoCompleteTextView colorDropdown = ViewBindings.findChildViewById(root, R.id.new_chain_color_dropdown);
                if (colorDropdown != null) {
                    missingId = R.id.new_chain_color_input;
                    TextInputLayout colorInputLayout = ViewBindings.findChildViewById(root, R.id.new_chain_color_input);
                    if (colorInputLayout != null) {
                        missingId = R.id.new_chain_delete;
                        MaterialButton deleteButton = ViewBindings.findChildViewById(root, R.id.new_chain_delete);
                        if (deleteButton != null) {
                            missingId = R.id.new_chain_description_edit_text;
                            TextInputEditText descriptionEditText = ViewBindings.findChildViewById(root, R.id.new_chain_description_edit_text);
                            if (descriptionEditText != null) {
                                missingId = R.id.new_chain_group_dropdown;
                                AutoCompleteTextView groupDropdown = ViewBindings.findChildViewById(root, R.id.new_chain_group_dropdown);
                                if (groupDropdown != null) {
                                    missingId = R.id.new_chain_group_input;
                                    TextInputLayout groupInputLayout = ViewBindings.findChildViewById(root, R.id.new_chain_group_input);
                                    if (groupInputLayout != null) {
                                        missingId = R.id.new_chain_name_edit_text;
                                        TextInputEditText nameEditText = ViewBindings.findChildViewById(root, R.id.new_chain_name_edit_text);
                                        if (nameEditText != null) {
                                            missingId = R.id.new_chain_name_input;
                                            TextInputLayout nameInputLayout = ViewBindings.findChildViewById(root, R.id.new_chain_name_input);
                                            if (nameInputLayout != null) {
                                                missingId = R.id.new_chain_save;
                                                MaterialButton saveButton = ViewBindings.findChildViewById(root, R.id.new_chain_save);
                                                if (saveButton != null) {
                                                    missingId = R.id.new_chain_type_dropdown;
                                                    AutoCompleteTextView typeDropdown = ViewBindings.findChildViewById(root, R.id.new_chain_type_dropdown);
                                                    if (typeDropdown != null) {
                                                        missingId = R.id.new_chain_type_input;
                                                        TextInputLayout typeInputLayout = ViewBindings.findChildViewById(root, R.id.new_chain_type_input);
                                                        if (typeInputLayout != null) {
                                                            // rootLayout fills both the rootView and the
                                                            // rootAlias parameters.
                                                            return new SheetChainCreatorBinding(rootLayout, chainCategoryBlock, header, rootLayout, colorDropdown, colorInputLayout, deleteButton, descriptionEditText, groupDropdown, groupInputLayout, nameEditText, nameInputLayout, saveButton, typeDropdown, typeInputLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * chainCategoryBlock, rootAlias and the color, group and type input layouts are accepted but
     * not stored, so their only effect is to make inflate fail when they are missing.
     */
    private SheetChainCreatorBinding(LinearLayout rootView, LinearLayout chainCategoryBlock, TextView header, LinearLayout rootAlias, AutoCompleteTextView colorDropdown, TextInputLayout colorInputLayout, MaterialButton deleteButton, TextInputEditText descriptionEditText, AutoCompleteTextView groupDropdown, TextInputLayout groupInputLayout, TextInputEditText nameEditText, TextInputLayout nameInputLayout, MaterialButton saveButton, AutoCompleteTextView typeDropdown, TextInputLayout typeInputLayout) {
        this.rootView = rootView;
        this.header = header;
        this.colorDropdown = colorDropdown;
        this.deleteButton = deleteButton;
        this.descriptionEditText = descriptionEditText;
        this.groupDropdown = groupDropdown;
        this.nameEditText = nameEditText;
        this.nameInputLayout = nameInputLayout;
        this.saveButton = saveButton;
        this.typeDropdown = typeDropdown;
    }
}
