/*
 * A bottom sheet that saves a newly recorded chain or edits a stored one. onCreateView reads the
 * "chain" argument, fills the name, description, group, colour and type fields from it, and wires
 * the buttons and dropdowns. The save handler builds a new Chain from the fields, keeping the
 * original nodes and id. Chain id 0 marks a recording not yet stored, and it decides what both
 * save and delete do. The picked colour lives in the color field, shared by the colour dropdown
 * and the save handler.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import GalbeDex.AnimUtilsKt;
import GalbeDex.ColorPalette;
import app.map.SheetChainCreatorBinding;
import app.pin.Chain;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import world.history.maap.MainViewModel;
import world.history.maap.R;

import java.util.Arrays;

/** The sheet that saves a recorded chain or edits a stored one: name, colour, group, route or area. */
public final class ChainCreatorSheet extends InjectableBottomSheet {
    /**
     * The view model is resolved on the first getValue call, through the two delegates, and is not
     * created before that.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelDelegate(this, 0), new ViewModelDelegate(this, 1));
    private SheetChainCreatorBinding binding;
    private Chain chain;
    private int color;

    public static SheetChainCreatorBinding accessBinding(ChainCreatorSheet sheet) {
        return sheet.binding;
    }

    private MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SheetChainCreatorBinding.inflate(inflater, container, false);
        // requireArguments throws if the sheet was opened without arguments, so a "chain"
        // parcelable must be supplied.
        chain = requireArguments().getParcelable("chain");
        // The chain's colour is an index into both color_names and the palette's chain colours, so
        // it must lie within color_names' range.
        color = chain.getColor();
        boolean isNew = chain.getChainId() == 0L;
        binding.header.setText(isNew ? R.string.new_chain : R.string.edit);
        binding.nameEditText.setText(chain.getLabel());
        binding.descriptionEditText.setText(chain.getDescription());
        binding.groupDropdown.setText(chain.getGroup());
        String[] colorNames = getResources().getStringArray(R.array.color_names);
        String[] types = getResources().getStringArray(R.array.chain_types);
        binding.colorDropdown.setText(colorNames[color]);
        binding.colorDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, colorNames));
        // The picked list position becomes the stored colour index. The same position picks the
        // palette colour the background animates to over 300 ms.
        binding.colorDropdown.setOnItemClickListener((parent, view, position, id) -> {
            color = position;
            int newColor = ContextCompat.getColor(requireContext(), ColorPalette.INSTANCE.getChainColors()[position]);
            AnimUtilsKt.animateDrawable(binding.getRoot().getBackground(), newColor, 300L, new ColorUpdater(this));
        });
        // The type dropdown shows entry 1 of chain_types for a cyclical chain and entry 0
        // otherwise. onSaveClick maps the text back the same way.
        binding.typeDropdown.setText(types[chain.isCyclical() ? 1 : 0]);
        binding.typeDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, types));
        binding.groupDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                getViewModel().getGroupNames()));
        binding.saveButton.setOnClickListener(new ClickAdapter(this, 0));
        binding.deleteButton.setOnClickListener(new ClickAdapter(this, 1));
        binding.colorDropdown.setOnClickListener(new ClickAdapter(this, 2));
        binding.groupDropdown.setOnClickListener(new ClickAdapter(this, 3));
        // The background starts at the light surface colour; a colour pick animates from this
        // drawable.
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSurfaceLight));
        return binding.getRoot();
    }

    /** Save: a new chain is stored and the recording ends; an edited one is written over. */
    static void onSaveClick(ChainCreatorSheet sheet, View view) {
        SheetChainCreatorBinding binding = sheet.binding;
        // The trimmed name must not be empty. Otherwise the error is shown on the name field and
        // the sheet stays open.
        String name = String.valueOf(binding.nameEditText.getText()).trim();
        if (name.isEmpty()) {
            binding.nameInputLayout.setError(sheet.getString(R.string.name_required));
            return;
        }
        String[] types = sheet.getResources().getStringArray(R.array.chain_types);
        // Only text equal to entry 1 of chain_types counts as cyclical. Entry 0, or text not in
        // the list (indexOf gives -1), saves a non-cyclical chain.
        boolean cyclical = Arrays.asList(types).indexOf(String.valueOf(binding.typeDropdown.getText())) == 1;
        // Nodes and id are carried over from the original chain. The group is trimmed, but the
        // description is kept as typed.
        Chain saved = new Chain(name, sheet.chain.getNodes(), sheet.color, sheet.chain.getChainId(),
                String.valueOf(binding.groupDropdown.getText()).trim(), cyclical,
                String.valueOf(binding.descriptionEditText.getText()));
        MainViewModel viewModel = sheet.getViewModel();
        // A new chain is saved asynchronously, then the recording is cleared and editing stopped.
        // A stored chain is updated in place.
        if (saved.getChainId() == 0L) {
            viewModel.saveChainAsync(saved);
            viewModel.clearChainEditor();
            viewModel.stopChainEditing();
        } else {
            viewModel.updateChain(saved);
        }
        sheet.dismiss();
    }

    /** Delete: a stored chain is deleted; a recording is dropped. */
    static void onDeleteClick(ChainCreatorSheet sheet, View view) {
        MainViewModel viewModel = sheet.getViewModel();
        // An unsaved recording is discarded and editing stops. A stored chain is deleted.
        if (sheet.chain.getChainId() == 0L) {
            viewModel.clearChainEditor();
            viewModel.stopChainEditing();
        } else {
            viewModel.deleteChain(sheet.chain);
        }
        sheet.dismiss();
    }

    static void onColorClick(ChainCreatorSheet sheet, View view) {
        sheet.binding.colorDropdown.showDropDown();
    }

    static void onGroupClick(ChainCreatorSheet sheet, View view) {
        sheet.binding.groupDropdown.showDropDown();
    }
}
