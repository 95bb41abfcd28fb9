/*
 * A bottom sheet that creates or edits a pin from its "pin" argument: name, colour, group,
 * description and position. The position is shown and parsed in the current coordinate system from
 * the view model. save() checks the name first, then the coordinates, and only then builds the
 * Pin. It adds the pin when the id is 0 and saves over the old one otherwise. The static handlers
 * update the chosen colour, set the picked group, and clear field errors.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import GalbeDex.AnimUtilsKt;
import GalbeDex.ColorPalette;
import app.geo.grid.GridPosition;
import app.map.PinCreatorSheetBinding;
import app.pin.Pin;
import app.settings.CoordinateSystem;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dialogs.PinCreatorSheetInjector;
import geo.parse.CoordinateParser;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import world.history.maap.MainViewModel;
import world.history.maap.R;

/** The sheet that creates or edits a pin: name, colour, group, description and position. */
public final class PinCreatorSheet extends BottomSheetDialogFragment {
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelDelegate(this, 2), new ViewModelDelegate(this, 3));
    private PinCreatorSheetBinding binding;
    private Pin pin;
    private int color;
    /**
     * Guards Hilt injection in onAttach so it runs only once, even if the fragment is attached
     * again.
     */
    private boolean injected;

    public static PinCreatorSheetBinding accessBinding(PinCreatorSheet sheet) {
        return sheet.binding;
    }

    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((PinCreatorSheetInjector) new FragmentComponentManager(this).generatedComponent()).injectPinCreatorSheet(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinCreatorSheetBinding.inflate(inflater, container, false);
        // requireArguments throws when no arguments were given; the "pin" parcelable is expected
        // there.
        pin = requireArguments().getParcelable("pin");
        color = pin.getColor();
        // Pin id 0 means a new pin. The header then reads "new pin" and the delete button is
        // hidden, since there is nothing stored to delete.
        boolean isNew = pin.getPinId() == 0L;
        binding.creatorSheetHeader.setText(isNew ? R.string.new_pin : R.string.edit);
        binding.newChainDelete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        binding.newPinNameEditText.setText(pin.getLabel());
        binding.newPinDescriptionEditText.setText(pin.getDescription());
        binding.newPinGroupDropdown.setText(pin.getGroup());
        String[] colorNames = getResources().getStringArray(R.array.color_names);
        // The pin's colour is an index into color_names, so it must be within that array's range.
        binding.newPinColorDropdown.setText(colorNames[color]);
        binding.newPinColorDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, colorNames));
        binding.newPinColorDropdown.setOnItemClickListener(new ItemClickAdapter(this, 0));
        binding.newPinGroupDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                getViewModel().getGroupNames()));
        binding.newPinGroupDropdown.setOnItemClickListener(new ItemClickAdapter(this, 1));
        CoordinateSystem system = getViewModel().getCoordinateSystem().getValue();
        // getLabelResIds lists labels in index order, so the system's index picks its label. For
        // example, UTM has index 4 and gets the fifth label.
        binding.newPinGridSystem.setText(CoordinateSystem.getLabelResIds().get(system.getIndex()));
        // The mask 4 sets the third parameter's bit, so that parameter takes its default value in
        // place of the null passed.
        binding.newPinGridsEditText.setText(MainViewModel.formatCoordinates$default(getViewModel(), pin.getLatitude(), pin.getLongitude(), null, 4));
        binding.newPinNameEditText.setOnKeyListener(new KeyListenerAdapter(this, 0));
        binding.newPinGridsEditText.setOnKeyListener(new KeyListenerAdapter(this, 1));
        binding.newChainSave.setOnClickListener(view -> save());
        binding.newChainDelete.setOnClickListener(view -> {
            getViewModel().deletePin(pin);
            dismiss();
        });
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSurfaceLight));
        return binding.getRoot();
    }

    /**
     * On a failed check the matching field shows an error, the method returns and the sheet stays
     * open. Typing in that field later clears the error.
     */
    private void save() {
        String name = String.valueOf(binding.newPinNameEditText.getText()).trim();
        if (name.isEmpty()) {
            binding.newPinNameInput.setError(getString(R.string.name_required));
            return;
        }
        // The text is parsed in the coordinate system currently selected in the view model; null
        // means it could not be parsed.
        GridPosition position = CoordinateParser.Companion.handleParse(String.valueOf(binding.newPinGridsEditText.getText()),
                getViewModel().getCoordinateSystem().getValue());
        if (position == null) {
            binding.newPinGridsInput.setError(getString(R.string.invalid_coordinate));
            return;
        }
        LatLng latLng = position.getLatLng();
        // The pin keeps its original id and the colour picked in the sheet. The group is trimmed;
        // the description is not.
        Pin saved = new Pin(name, latLng.latitude, latLng.longitude, color, pin.getPinId(),
                String.valueOf(binding.newPinGroupDropdown.getText()).trim(),
                String.valueOf(binding.newPinDescriptionEditText.getText()));
        if (pin.getPinId() == 0L) {
            getViewModel().addPin(saved);
        } else {
            getViewModel().savePin(saved);
        }
        dismiss();
    }

    /** A colour was picked: the sheet takes it on. */
    static void onColorPicked(PinCreatorSheet sheet, AdapterView parent, View view, int position, long id) {
        sheet.color = position;
        int newColor = ContextCompat.getColor(sheet.requireContext(), ColorPalette.INSTANCE.getChainColors()[position]);
        AnimUtilsKt.animateDrawable(sheet.binding.getRoot().getBackground(), newColor, 300L, new ColorUpdater(sheet));
    }

    /** A group was picked. */
    static void onGroupPicked(PinCreatorSheet sheet, AdapterView parent, View view, int position, long id) {
        // Passing false as the second argument sets the text without running the dropdown's
        // filtering.
        sheet.binding.newPinGroupDropdown.setText((CharSequence) parent.getItemAtPosition(position), false);
    }

    /** Typing in the name clears its error. */
    static void onNameKey(PinCreatorSheet sheet, View view, int keyCode, KeyEvent event) {
        sheet.binding.newPinNameInput.setError(null);
    }

    /** Typing in the coordinates clears their error. */
    static void onGridsKey(PinCreatorSheet sheet, View view, int keyCode, KeyEvent event) {
        sheet.binding.newPinGridsInput.setError(null);
    }
}
