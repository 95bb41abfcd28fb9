/*
 * PinInfoDialog shows one pin, picked by id, in a card dialog and refills it each time the list of
 * all pins changes. The view model is fetched lazily from the activity, so it is shared with the
 * rest of the app. The pin is found in each new list, and the dialog closes itself once that pin
 * is gone. Its edit and delete actions act through the view model and then dismiss, and dismissal
 * clears the selected pin.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import GalbeDex.ColorPalette;
import app.pin.Pin;
import app.settings.CoordinateSystem;
import world.history.maap.CopyClickListener;
import world.history.maap.MainActivity;
import world.history.maap.MainViewModel;
import world.history.maap.R;

/** The info dialog of a pin: its coordinates in the chosen system, copy, open in maps, edit, delete. */
public final class PinInfoDialog extends DialogFragment {
    /**
     * -1 means no pin; it must be set before the dialog shows, or no pin matches and the dialog
     * dismisses itself on the first list.
     */
    private long selectedPinId = -1L;
    private View content;
    private MainViewModel viewModel;

    public void setSelectedPinId(long selectedPinId) {
        this.selectedPinId = selectedPinId;
    }

    /**
     * Scoped to the activity, so this dialog sees the same pins, selection and settings as the
     * pages.
     */
    private MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        }
        return viewModel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        content = getLayoutInflater().inflate(R.layout.dialog_pin_info, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), R.style.Theme_Recce_InfoDialogs)
                .setView(content).create();
        // Observing with the dialog as the lifecycle owner means every new pin list runs
        // onItemsChanged again, including right after deletes or edits.
        getViewModel().getAllPins().observe(this, new ListObserver(this));
        return dialog;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // viewModel stays null if the dialog closed before it was ever fetched; there is then no
        // selection to clear.
        if (viewModel != null) {
            viewModel.clearSelectedPin();
        }
    }

    /** Fills the dialog with the selected pin, or closes it when the pin is gone. */
    static void onItemsChanged(PinInfoDialog dialog, List<Pin> pins) {
        Pin pin = null;
        // With duplicate ids the last match wins, because the loop does not stop early.
        for (Pin candidate : pins) {
            if (candidate.getPinId() == dialog.selectedPinId) {
                pin = candidate;
            }
        }
        if (pin == null) {
            // dismissAllowingStateLoss does not throw when it runs after the host has saved its
            // state.
            dialog.dismissAllowingStateLoss();
            return;
        }
        View content = dialog.content;
        MainViewModel viewModel = dialog.getViewModel();
        // pin.getColor() is an index into the palette, so a value outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        int color = ContextCompat.getColor(content.getContext(), ColorPalette.INSTANCE.getChainColors()[pin.getColor()]);
        ((MaterialCardView) content).setStrokeColor(color);
        TextView name = content.findViewById(R.id.pin_info_name);
        name.setText(pin.getLabel());
        name.setTextColor(color);
        TextView group = content.findViewById(R.id.pin_info_group);
        group.setText(pin.getGroup());
        // An empty group hides its line instead of leaving a blank row.
        group.setVisibility(pin.getGroup().isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) content.findViewById(R.id.pin_info_description)).setText(pin.getDescription());
        CoordinateSystem system = (CoordinateSystem) viewModel.getCoordinateSystem().getValue();
        // The system is null before that stream has a value; the label then keeps its layout text.
        if (system != null) {
            ((TextView) content.findViewById(R.id.pin_info_grid_system)).setText(
                    CoordinateSystem.getLabelResIds().get(system.getIndex()));
        }
        // The mask 4 lets the third argument, passed as null, take its default value. The same
        // text is used both for display and for copying.
        String grids = MainViewModel.formatCoordinates$default(viewModel, pin.getLatitude(), pin.getLongitude(), null, 4);
        ((TextView) content.findViewById(R.id.pin_info_grids)).setText(grids);
        content.findViewById(R.id.pin_info_copy).setOnClickListener(
                new CopyClickListener((MainActivity) dialog.requireActivity(), grids, null));
        content.findViewById(R.id.pin_info_open).setOnClickListener(new DialogButtonListener(pin, dialog));
        content.findViewById(R.id.pin_info_edit).setOnClickListener(new DialogButtonListener(dialog, pin, 1));
        content.findViewById(R.id.pin_info_delete).setOnClickListener(new DialogButtonListener(dialog, pin, 2));
    }

    /** Edit: opens the pin's dialog. */
    static void onSubmitClicked(PinInfoDialog dialog, Pin pin, View view) {
        // dismiss leads to onDismiss, which clears the selected pin after the edited pin is set.
        dialog.getViewModel().setEditedPin(pin);
        dialog.dismiss();
    }

    /** Delete. */
    static void onCancelClicked(PinInfoDialog dialog, Pin pin, View view) {
        dialog.getViewModel().deletePin(pin);
        dialog.dismiss();
    }
}
