/*
 * Inflates the pin creator sheet and checks that every child view it depends on is present. It
 * returns a holder whose public fields give direct access to the header, the name, description and
 * grid inputs, the group and color dropdowns and the two chain buttons. inflate is the only entry
 * point: it inflates the layout, attaches it if asked, then looks up sixteen IDs in a fixed order
 * and stops at the first one that is absent. When all sixteen are found, it passes them to the
 * private constructor, which stores the ones exposed as fields.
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

public final class PinCreatorSheetBinding {
  /**
   * Root of the inflated sheet, returned by getRoot; when attachToParent was false, the caller
   * must add this view to a container itself.
   */
  private final LinearLayout rootView;

  public final TextView creatorSheetHeader;

  public final MaterialButton newChainDelete;

  public final MaterialButton newChainSave;

  public final AutoCompleteTextView newPinColorDropdown;

  public final TextInputEditText newPinDescriptionEditText;

  public final TextView newPinGridSystem;

  public final TextInputEditText newPinGridsEditText;

  public final TextInputLayout newPinGridsInput;

  public final AutoCompleteTextView newPinGroupDropdown;

  public final TextInputEditText newPinNameEditText;

  public final TextInputLayout newPinNameInput;

  /**
   * Private so that instances come only from inflate, where every argument has already been
   * checked for null; the root is passed twice, as rootView and rootLayout.
   */
  private PinCreatorSheetBinding(LinearLayout rootView,
      TextView creatorSheetHeader, LinearLayout rootLayout,
      MaterialButton newChainDelete,
      MaterialButton newChainSave, AutoCompleteTextView newPinColorDropdown,
      TextInputLayout newPinColorInput, LinearLayout newPinCustomGridsGroup,
      TextInputEditText newPinDescriptionEditText, TextView newPinGridSystem,
      TextInputEditText newPinGridsEditText, TextInputLayout newPinGridsInput,
      AutoCompleteTextView newPinGroupDropdown, TextInputLayout newPinGroupInput,
      LinearLayout newPinMgrsGroup, TextInputEditText newPinNameEditText,
      TextInputLayout newPinNameInput, LinearLayout pinCategoryBlock) {
    this.rootView = rootView;
    this.creatorSheetHeader = creatorSheetHeader;
    this.newChainDelete = newChainDelete;
    this.newChainSave = newChainSave;
    this.newPinColorDropdown = newPinColorDropdown;
    this.newPinDescriptionEditText = newPinDescriptionEditText;
    this.newPinGridSystem = newPinGridSystem;
    this.newPinGridsEditText = newPinGridsEditText;
    this.newPinGridsInput = newPinGridsInput;
    this.newPinGroupDropdown = newPinGroupDropdown;
    this.newPinNameEditText = newPinNameEditText;
    this.newPinNameInput = newPinNameInput;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PinCreatorSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater derive layout params from parent; the
    // conditional addView does the attaching, so parent must be non-null when attachToParent is
    // true.
    View rootView = inflater.inflate(R.layout.sheet_pin_creator, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Declared outside the labelled block so that its last value survives a break and names the
    // view that was not found.
    int id;
    // Each step sets id before its lookup and breaks on null, so the order of checks decides which
    // ID is reported when several are missing; for example, with both new_chain_save and
    // new_pin_name_input absent, the message names new_chain_save.
    missingId: {
      id = R.id.creator_sheet_header;
      TextView creatorSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (creatorSheetHeader == null) {
        break missingId;
      }

      id = R.id.new_chain_delete;
      MaterialButton newChainDelete = ViewBindings.findChildViewById(rootView, id);
      if (newChainDelete == null) {
        break missingId;
      }

      id = R.id.new_chain_save;
      MaterialButton newChainSave = ViewBindings.findChildViewById(rootView, id);
      if (newChainSave == null) {
        break missingId;
      }

      id = R.id.new_pin_color_dropdown;
      AutoCompleteTextView newPinColorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (newPinColorDropdown == null) {
        break missingId;
      }

      // Every ID checked here is required: if any of them, including the color input,
      // new_pin_custom_grids_group, new_pin_mgrs_group or pin_category_block, is missing from the
      // layout, inflate throws.
      id = R.id.new_pin_color_input;
      TextInputLayout newPinColorInput = ViewBindings.findChildViewById(rootView, id);
      if (newPinColorInput == null) {
        break missingId;
      }

      id = R.id.new_pin_custom_grids_group;
      LinearLayout newPinCustomGridsGroup = ViewBindings.findChildViewById(rootView, id);
      if (newPinCustomGridsGroup == null) {
        break missingId;
      }

      id = R.id.new_pin_description_edit_text;
      TextInputEditText newPinDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPinDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.new_pin_grid_system;
      TextView newPinGridSystem = ViewBindings.findChildViewById(rootView, id);
      if (newPinGridSystem == null) {
        break missingId;
      }

      id = R.id.new_pin_grids_edit_text;
      TextInputEditText newPinGridsEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPinGridsEditText == null) {
        break missingId;
      }

      id = R.id.new_pin_grids_input;
      TextInputLayout newPinGridsInput = ViewBindings.findChildViewById(rootView, id);
      if (newPinGridsInput == null) {
        break missingId;
      }

      id = R.id.new_pin_group_dropdown;
      AutoCompleteTextView newPinGroupDropdown = ViewBindings.findChildViewById(rootView, id);
      if (newPinGroupDropdown == null) {
        break missingId;
      }

      id = R.id.new_pin_group_input;
      TextInputLayout newPinGroupInput = ViewBindings.findChildViewById(rootView, id);
      if (newPinGroupInput == null) {
        break missingId;
      }

      id = R.id.new_pin_mgrs_group;
      LinearLayout newPinMgrsGroup = ViewBindings.findChildViewById(rootView, id);
      if (newPinMgrsGroup == null) {
        break missingId;
      }

      id = R.id.new_pin_name_edit_text;
      TextInputEditText newPinNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPinNameEditText == null) {
        break missingId;
      }

      id = R.id.new_pin_name_input;
      TextInputLayout newPinNameInput = ViewBindings.findChildViewById(rootView, id);
      if (newPinNameInput == null) {
        break missingId;
      }

      id = R.id.pin_category_block;
      LinearLayout pinCategoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (pinCategoryBlock == null) {
        break missingId;
      }

      // Both root casts assume the sheet's layout root is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new PinCreatorSheetBinding((LinearLayout) rootView, creatorSheetHeader,
          (LinearLayout) rootView, newChainDelete, newChainSave, newPinColorDropdown,
          newPinColorInput, newPinCustomGridsGroup, newPinDescriptionEditText, newPinGridSystem,
          newPinGridsEditText, newPinGridsInput, newPinGroupDropdown, newPinGroupInput,
          newPinMgrsGroup, newPinNameEditText, newPinNameInput, pinCategoryBlock);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
