/*
 * A dialog that lets the user type a coordinate in the system currently held by the shared
 * MainViewModel and, once it parses, hands the point back to that view model. onCreateDialog
 * inflates the layout, picks the system and hint, wires the key and button handlers, and prefills
 * the field from any location passed to setSelectedLocation. Any key press clears a shown error.
 * Pressing go either shows an error or stores the point and closes the dialog. One
 * coordinateSystem field drives the hint, the prefill text and the parsing, so all three agree.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.gms.maps.model.LatLng;

import dagger.hilt.android.AndroidEntryPoint;

import app.geo.grid.CoordinateFactory;
import app.geo.grid.GridPosition;
import app.map.GoToDialogBinding;
import app.settings.CoordinateSystem;

import geo.parse.CoordinateParser;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import world.history.maap.MainViewModel;
import world.history.maap.R;

@AndroidEntryPoint
public final class CoordinateInputDialogFragment extends DialogFragment {

    /**
     * Resolved lazily through the two store providers; the first getValue happens in
     * onCreateDialog, so the fragment must be attached by then.
     */
    private final Lazy<MainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(MainViewModel.class),
                    new app.ruler.ViewModelStoreProvider(this, 0),
                    new app.ruler.ViewModelStoreProvider(this, 1)
            );
    private GoToDialogBinding binding;
    /**
     * Null means no prefill; it is only read in onCreateDialog, so it must be set before the
     * dialog is created.
     */
    private LatLng selectedLocation;
    private CoordinateSystem coordinateSystem = CoordinateSystem.Companion.fromIndex(0);



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());

        GoToDialogBinding bindingT = GoToDialogBinding.inflate(
                LayoutInflater.from(this.getContext()),
                null,
                false
        );
        Intrinsics.checkNotNullExpressionValue(bindingT,
                "inflate(layoutInflater, null, false)");
        this.binding = bindingT;

        builder.setView(binding.getRoot());
        final AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        // The observed value can still be null, so fall back to the same index-0 system as the
        // field default.
        CoordinateSystem initial = viewModel.getValue().getCoordinateSystem().getValue();
        coordinateSystem = (initial != null) ? initial
                : CoordinateSystem.Companion.fromIndex(0);

        @StringRes int titleRes
                = switch (coordinateSystem) {
            case LAT_LNG -> R.string.wgs_84;
            case MGRS -> R.string.mgrs;
            case QTH -> R.string.qth;
            case BNG -> R.string.bng;
            case UTM -> R.string.utm;
            case KERTAU -> R.string.kertau;
            // Any constant without a case here throws, so a new coordinate system needs a hint
            // string added.
            default -> throw new NoWhenBranchMatchedException();
        };
        binding.gridsInput.setHint(getString(titleRes));

        binding.gridsEditText.setOnKeyListener(new KeyDispatcher(this));
        binding.goButton.setOnClickListener(this::onSubmitClicked);


        // If no grid position can be built for this location, the field is left empty instead of
        // failing.
        LatLng latLng = selectedLocation;
        if (latLng != null) {
            GridPosition coordinates = CoordinateFactory.create(coordinateSystem, latLng);
            binding.gridsEditText.setText(
                    coordinates != null ? coordinates.toString() : ""
            );
        }

        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        return dialog;
    }

    /**
     * Returning false leaves the key to the edit text's normal handling; only the error is
     * cleared.
     */
    private boolean onEditorKey(View view, int i, KeyEvent keyEvent) {
        binding.gridsInput.setError(null);
        return false;
    }

    /**
     * Static bridge that lets other classes in this package reach the private handler.
     */
    static boolean onEditorKey(CoordinateInputDialogFragment fragment, View view, int i, KeyEvent keyEvent) {
        return fragment.onEditorKey(view, i, keyEvent);
    }

    private void onSubmitClicked(View view) {
        String input = String.valueOf(binding.gridsEditText.getText());

        // Null means the text did not parse in the chosen system; the dialog stays open so the
        // user can correct it.
        GridPosition gridPosition = CoordinateParser.Companion.handleParse(input, coordinateSystem);
        if (gridPosition == null) {
            binding.gridsInput.setError(this.getString(R.string.invalid_coordinate));
        } else {
            viewModel.getValue().setPendingLatLng(gridPosition.getLatLng().latitude, gridPosition.getLatLng().longitude);
            this.dismiss();
        }
    }

    /**
     * Has no effect on a dialog that is already built, since onCreateDialog only reads it once.
     */
    public void setSelectedLocation(LatLng location) {
        this.selectedLocation = location;
    }
}
