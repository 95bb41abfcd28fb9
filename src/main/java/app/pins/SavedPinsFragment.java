/*
 * Shows saved pins and pin groups in a staggered grid, and turns list, toolbar, FAB and dialog
 * events into calls on a shared MainViewModel. onCreateView builds the binding and the PinAdapter,
 * picks the column count, and subscribes callback objects to the view model's LiveData. Those
 * callbacks reach the static handlers here, which take the fragment as their first argument.
 * Sorting, selection and data changes redraw the list through refreshAdapter, which merges the
 * argument lists with view-model values and hands the adapter the current sort and selection. The
 * binding and adapter exist only after onCreateView, so handlers that touch them throw if called
 * earlier.
 */
package app.pins;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callbacks.UndoListener;
import app.map.MainScreenBinding;
import app.pin.Chain;
import app.pin.Pin;
import app.ruler.MenuOrLocationListener;
import app.settings.CoordinateSystem;
import app.settings.ItemKind;
import GalbeDex.DisplayUtils;
import world.history.maap.MainViewModel;
import world.history.maap.R;

/**
 * A fragment that displays the user's saved pins.
 */
public final class SavedPinsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper around the host context, created once by inject(). onAttach(Activity)
     * also uses it to check that a later attach comes from the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Read once in inject() together with componentContext. When true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run on one attach, so this flag keeps injectSavedPinsFragment to
     * a single call.
     */
    private boolean injected = false;

    public static final int MODE_NONE;

    /**
     * Assigned in onCreateView and null before it. Each access checks it and raises an
     * uninitialized-property error rather than a plain NullPointerException.
     */
    private MainScreenBinding binding;
    /**
     * The view model is not created until getViewModel first reads this delegate.
     */
    private final Lazy viewModelDelegate;

    static {
        MODE_NONE = 0;
    }

    /**
     * Adapter for displaying pins and group items.
     */
    private PinAdapter pinAdapter;

    public SavedPinsFragment() {
        // Per createViewModelLazy's parameter order, the supplier with index 0 yields the
        // ViewModelStore and the one with index 1 yields the factory.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelSupplier(this, 0),
            new ViewModelSupplier(this, 1));
    }

    /**
     * Sets the sort method and refreshes the list of displayed items.
     */
    private void sortPins(ItemKind sortKind, boolean sortAscending) {
        // Both sort settings are stored before the refresh because refreshAdapter reads them back
        // from the view model instead of taking them as arguments.
        getViewModel().setSortBy(sortKind);
        getViewModel().setSortAscending(sortAscending);
        refreshAdapter(this, null, null, 3);
        // After a resort the list jumps to position 0, so the first item of the new order is on
        // screen.
        final MainScreenBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) b.pager).scrollToPosition(0);
    }

    // Bit 1 of mask reads the pins and bit 2 the groups from the view model instead of the arguments.
    static void refreshAdapter(SavedPinsFragment fragment, List list, List list2, int mask) {
        // With mask 3, as used by sortPins and the selection handlers, both lists come from the
        // view model and the null arguments are ignored. onPinsUpdated passes mask 2, so the
        // freshly observed pins are kept and only the groups are read back.
        if ((mask & 1) != 0) {
            list = (List) fragment.getViewModel().getAllPins().getValue();
        }
        if ((mask & 2) != 0) {
            list2 = (List) fragment.getViewModel().getAllChains().getValue();
        }

        final PinAdapter adapter = fragment.pinAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinAdapter");
        }
        else {
            // The sort kind, direction and selected ids travel with the lists, so one call lets
            // the adapter both order the rows and mark the selected ones.
            adapter.update(list, list2, fragment.getViewModel().getSortBy(), fragment.getViewModel().isSortAscending(),
                    fragment.getViewModel().getSelectedIds());
            return;
        }
        throw null;
    }

    /**
     * The getGuideVisible value is treated as the selection-mode flag, and checkNotNull throws if
     * it has no value yet. In selection mode a tap toggles this pin, passing false, and redraws.
     * Otherwise the tap only records the pin as the selected one.
     */
    public static final void onItemClick(final SavedPinsFragment savedPinsFragment, final Pin pin) {
        final Object value = SavedPinsFragment.getViewModelOf(savedPinsFragment).getGuideVisible().getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "viewModel.isInSelectionMode.value!!");
        if ((boolean) value) {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).toggleSelection(pin.getPinId(), false);
            refreshAdapter(savedPinsFragment, null, null, 3);
        }
        else {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).setSelectedPinId(pin.getPinId());
        }
    }

    /**
     * Returns true in both cases, whether or not a selection was started.
     */
    public static final boolean onItemLongPressDeselect(final SavedPinsFragment savedPinsFragment, final Pin pin) {
        final Object value = SavedPinsFragment.getViewModelOf(savedPinsFragment).getGuideVisible().getValue();
        Intrinsics.checkNotNull(value);
        // A long press only starts a selection when none is active, with just this pin selected.
        // During selection mode it does nothing.
        if (!(boolean)value) {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).enableSelection();
            SavedPinsFragment.getViewModelOf(savedPinsFragment).toggleSelection(pin.getPinId(), false);
            refreshAdapter(savedPinsFragment, null, null, 3);
        }
        return true;
    }

    /**
     * Same as the pin long-press, except the chain id is toggled with true instead of false.
     */
    public static final boolean onItemLongPressSelect(final SavedPinsFragment savedPinsFragment, final Chain chain) {
        final Object value = SavedPinsFragment.getViewModelOf(savedPinsFragment).getGuideVisible().getValue();
        Intrinsics.checkNotNull(value);
        if (!(boolean)value) {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).enableSelection();
            SavedPinsFragment.getViewModelOf(savedPinsFragment).toggleSelection(chain.getChainId(), true);
            refreshAdapter(savedPinsFragment, null, null, 3);
        }
        return true;
    }

    /**
     * Mirrors the pin tap: in selection mode the chain id is toggled with true and the list is
     * redrawn; otherwise the chain becomes the selected chain.
     */
    public static final void onItemClick(final SavedPinsFragment savedPinsFragment, final Chain chain) {
        final Object value = SavedPinsFragment.getViewModelOf(savedPinsFragment).getGuideVisible().getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "viewModel.isInSelectionMode.value!!");
        if ((boolean) value) {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).toggleSelection(chain.getChainId(), true);
            refreshAdapter(savedPinsFragment, null, null, 3);
        }
        else {
            SavedPinsFragment.getViewModelOf(savedPinsFragment).setSelectedChainId(chain.getChainId());
        }
    }

    /**
     * Mask 1 keeps the observed groups and reads the pins from the view model. The empty-state
     * switch is skipped while the pins have no value yet, so the first emission cannot show the
     * empty view before the pins are known.
     */
    public static void onGroupsUpdated(SavedPinsFragment fragment, List groupList) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        refreshAdapter(fragment, null, groupList, 1);
        final List pins = (List) fragment.getViewModel().getAllPins().getValue();
        if (pins != null) {
            // Only when both lists are empty is the grid hidden and the empty-state view shown.
            // For example, 0 groups and 2 pins keep the grid visible.
            if (groupList.isEmpty() && pins.isEmpty()) {
                final MainScreenBinding b = fragment.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) b.pager).setVisibility(View.GONE);
                final MainScreenBinding b2 = fragment.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.content.setVisibility(View.VISIBLE);
            }
            else {
                final MainScreenBinding b = fragment.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) b.pager).setVisibility(View.VISIBLE);
                final MainScreenBinding b2 = fragment.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The clicked view is ignored. The work runs in a coroutine so it stays off the main thread.
     */
    public static void onImportCodeClicked(
        final SavedPinsFragment savedPinsFragment, final TextInputEditText textInputEditText, final View view) {
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        final LifecycleOwner viewLifecycleOwner = savedPinsFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "<this>");
        final Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The coroutine runs on the IO dispatcher in the view lifecycle's scope, so it is
        // cancelled when the fragment's view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ShareCodePasteCoroutine(savedPinsFragment, textInputEditText, null));
    }

    /**
     * Counterpart of onGroupsUpdated. The observed pins are kept, groups are read from the view
     * model, and the visibility switch waits until the groups have a value.
     */
    public static void onPinsUpdated(final SavedPinsFragment savedPinsFragment, final List list) {
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        refreshAdapter(savedPinsFragment, list, null, 2);
        final List groups = (List) SavedPinsFragment.getViewModelOf(savedPinsFragment).getAllChains().getValue();
        if (groups != null) {
            if (groups.isEmpty() && list.isEmpty()) {
                final MainScreenBinding b = savedPinsFragment.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) b.pager).setVisibility(View.GONE);
                final MainScreenBinding b2 = savedPinsFragment.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.content.setVisibility(View.VISIBLE);
            }
            else {
                final MainScreenBinding b = savedPinsFragment.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) b.pager).setVisibility(View.VISIBLE);
                final MainScreenBinding b2 = savedPinsFragment.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b2.content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called when a new CoordinateSystem arrives. The adapter's item lists do not change, so no
     * list update would redraw the rows.
     */
    public static void onPinListChanged(SavedPinsFragment fragment, CoordinateSystem coordinateSystem) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final PinAdapter adapter = fragment.pinAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinAdapter");
        }
        else {
            Intrinsics.checkNotNullExpressionValue(coordinateSystem, "it");
            adapter.setCoordinateSystem(coordinateSystem);
            final ListAdapter recyclerAdapter = fragment.pinAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinAdapter");
            }
            else {
                // A full rebind is forced so every visible row is redrawn with the new coordinate
                // format.
                recyclerAdapter.notifyDataSetChanged();
                return;
            }
        }
        throw null;
    }

    /**
     * Ignores the clicked view and only calls confirmImport on the view model.
     */
    public static void onUndoClicked(final SavedPinsFragment savedPinsFragment, final View view) {
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        savedPinsFragment.getViewModel().confirmImport();
    }

    /**
     * Builds the Hilt context wrapper before injecting, so getContext already returns the wrapper
     * while fields are injected.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((SavedPinsFragmentInjector) this.generatedComponent()).injectSavedPinsFragment(this);
        }
    }

    /**
     * Handles clicks on the menu items of the {@link MaterialToolbar}.
     */
    public static boolean onMenuItemClicked(final SavedPinsFragment savedPinsFragment, final MenuItem menuItem) {
        // Each sort item maps to a sort kind and direction, for example sort_by_alphabetical_asc
        // gives NAME ascending. Returning false for unknown ids tells the toolbar the click was
        // not handled.
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        switch (menuItem.getItemId()) {
            case R.id.sort_by_time_dsc: {
                savedPinsFragment.sortPins(ItemKind.TIME, false);
                return true;
            }
            case R.id.sort_by_time_asc: {
                savedPinsFragment.sortPins(ItemKind.TIME, true);
                return true;
            }
            case R.id.sort_by_group: {
                // The group sort reads no direction; false is passed only to fill the call.
                savedPinsFragment.sortPins(ItemKind.GROUP, false);
                return true;
            }
            case R.id.sort_by_alphabetical_dsc: {
                savedPinsFragment.sortPins(ItemKind.NAME, false);
                return true;
            }
            case R.id.sort_by_alphabetical_asc: {
                savedPinsFragment.sortPins(ItemKind.NAME, true);
                return true;
            }
            case R.id.settings: {
                savedPinsFragment.getViewModel().openSettings();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Text that is blank, including only whitespace, closes the dialog without calling
     * importShareCode because of the short-circuit. Text the view model accepts also closes it.
     */
    public static void onShareCodeConfirmed(final TextInputEditText textInputEditText, final AlertDialog alertDialog, final SavedPinsFragment savedPinsFragment, final View view) {
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        final String string = String.valueOf(textInputEditText.getText());
        // When importShareCode returns false, the dialog stays open and the error text is shown on
        // its share_code_layout field so the user can edit the code.
        if (kotlin.text.StringsKt.isBlank(string) || savedPinsFragment.getViewModel().importShareCode(string)) {
            alertDialog.dismiss();
        }
        else {
            ((TextInputLayout)alertDialog.findViewById(R.id.share_code_layout)).setError((CharSequence)savedPinsFragment.getString(R.string.share_code_error));
        }
    }

    /**
     * A null pair means there is nothing to announce, and no snackbar is shown.
     */
    public static void onPinsDeleted(final SavedPinsFragment savedPinsFragment, final kotlin.Pair deletedPair) {
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        if (deletedPair != null) {
            final List list = (List) deletedPair.getFirst();
            final List list2 = (List) deletedPair.getSecond();
            // A null list counts as 0. For example, 3 deleted pins and a null group list give a
            // count of 3. That count selects the plural form and is also the formatted number.
            final int count = ((list == null) ? 0 : list.size()) + ((list2 == null) ? 0 : list2.size());
            final MainScreenBinding b = savedPinsFragment.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Duration 0 is Snackbar.LENGTH_LONG. The toolbar view is the anchor used to find the
            // parent for the snackbar.
            final Snackbar snackbar = Snackbar.make((MaterialToolbar) b.toolbar,
                    savedPinsFragment.getResources().getQuantityString(R.plurals.number_deleted, count, Integer.valueOf(count)), 0);
            // The undo action and the attach-state listener both hold the fragment, so their
            // reactions can reach it.
            snackbar.setAction(R.string.undo, new UndoListener(savedPinsFragment));
            Intrinsics.checkNotNullExpressionValue(snackbar, "make(\n                bi\u2026estoreLastDeletedPins() }");
            snackbar.getView().addOnAttachStateChangeListener(new FabDetachListener(savedPinsFragment));
            snackbar.show();
        }
    }

    /**
     * Updates the {@link FabSpeedDial} when the selection mode changes.
     */
    public static void updateFabVisibility(final SavedPinsFragment savedPinsFragment, final Boolean b) {
        // A null Boolean fails checkNotNullExpressionValue before the unboxing below. The FAB is
        // hidden while selecting and shown again otherwise.
        Intrinsics.checkNotNullParameter(savedPinsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(b, "isInSelectionMode");
        final boolean isInSelectionMode = b;
        final MainScreenBinding currentBinding = savedPinsFragment.binding;
        if (isInSelectionMode) {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FabSpeedDial) currentBinding.fab).hide();
        }
        else {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FabSpeedDial) currentBinding.fab).show();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Binds the layout by hand, then creates the adapter, layout manager, observers and
        // listeners, in that order. Observers are registered last because their callbacks call
        // refreshAdapter, which needs the adapter.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.fragment_saved, viewGroup, false);
        // missingId always holds the id being looked up. The first lookup that returns null drops
        // through the nested ifs to the exception with that id's resource name. For example, a
        // layout without pin_fab reports pin_fab.
        int missingId = R.id.pin_app_bar;
        final MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.pin_app_bar);
        if (toolbar != null) {
            missingId = R.id.pin_empty_view;
            final LinearLayout emptyView = ViewBindings.findChildViewById(view, R.id.pin_empty_view);
            if (emptyView != null) {
                missingId = R.id.pin_empty_view_img;
                final ImageView emptyViewImage = ViewBindings.findChildViewById(view, R.id.pin_empty_view_img);
                if (emptyViewImage != null) {
                    missingId = R.id.pin_fab;
                    final FabSpeedDial fab = ViewBindings.findChildViewById(view, R.id.pin_fab);
                    if (fab != null) {
                        missingId = R.id.pin_recyclerview;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.pin_recyclerview);
                        if (recyclerView != null) {
                            // The cast assumes the layout's root is a CoordinatorLayout. Any other
                            // root type fails here with a ClassCastException.
                            final CoordinatorLayout root = (CoordinatorLayout) view;
                            final MainScreenBinding inflate = new MainScreenBinding(root, toolbar, emptyView, emptyViewImage, fab, recyclerView);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                            this.binding = inflate;
                            // The four handlers differ only by the index they carry and are passed
                            // to the adapter in this order.
                            final FabActionHandler fabActionHandler = new FabActionHandler(this, 1);
                            final FabActionHandler fabActionHandler2 = new FabActionHandler(this, 2);
                            final FabActionHandler fabActionHandler3 = new FabActionHandler(this, 3);
                            final FabActionHandler fabActionHandler4 = new FabActionHandler(this, 4);
                            CoordinateSystem coordinateSystem = (CoordinateSystem) this.getViewModel().getCoordinateSystem().getValue();
                            // Before the setting has a value, the system at index 0 is used, so
                            // the adapter never gets null.
                            if (coordinateSystem == null) {
                                coordinateSystem = CoordinateSystem.companion.fromIndex(0);
                            }
                            Intrinsics.checkNotNullExpressionValue(coordinateSystem, "viewModel.coordinateSyst\u2026ordinateSystem.atIndex(0)");
                            final MainViewModel viewModel = this.getViewModel();
                            final GridFormatReference formatGrids = new GridFormatReference(viewModel);
                            final Resources resources = this.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "resources");
                            final PinAdapter pinAdapter = this.pinAdapter = new PinAdapter(fabActionHandler, fabActionHandler2, fabActionHandler3, fabActionHandler4, coordinateSystem, formatGrids, resources);
                            final MainScreenBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding.pager).setAdapter(pinAdapter);
                            // For example, 1080 px wide with a scaled density of 2.625 makes 196sp
                            // equal 514.5 px. 1080 / 514.5 ≈ 2.1, which truncates to 2 columns. A
                            // screen narrower than 196sp truncates to 0 and is raised to 1.
                            final float screenWidth = this.getResources().getDisplayMetrics().widthPixels;
                            final Resources resources2 = this.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources2, "resources");
                            Intrinsics.checkNotNullParameter(resources2, "<this>");
                            // One column per 196sp of screen width, at least one
                            int spanCount = (int) (screenWidth / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 196.0f, resources2.getDisplayMetrics()));
                            if (spanCount <= 0) {
                                spanCount = 1;
                            }
                            // Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so columns
                            // fill top to bottom.
                            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, 1);
                            // Gap strategy 2 is GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets
                            // items move between columns to close gaps left by cells of different
                            // heights.
                            layoutManager.setGapStrategy(2);
                            final MainScreenBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) binding2.pager).setLayoutManager(layoutManager);
                            // Each observer is bound to the view lifecycle, so it stops with the
                            // view and is registered anew each time onCreateView runs. The
                            // dispatcher index picks which handler it forwards to.
                            this.getViewModel().getAllPins().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 0));
                            this.getViewModel().getAllChains().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 1));
                            this.getViewModel().getCoordinateSystem().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 2));
                            this.getViewModel().getGuideVisible().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 3));
                            this.getViewModel().getImportPreview().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 4));
                            final MainScreenBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((FabSpeedDial) binding3.fab).setMenuListener(new MenuClickListener(this));
                            final MainScreenBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialToolbar) binding4.toolbar).setOnMenuItemClickListener(new MenuOrLocationListener(this));
                            // getGuideVisible gets a second observer with another index, so one
                            // change can reach two handlers.
                            this.getViewModel().getGuideVisible().observe(this.getViewLifecycleOwner(), new CallbackDispatcher(this, 5));
                            final MainScreenBinding binding5 = this.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            final CoordinatorLayout rootLayout = binding5.getRootCoordinator();
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                            return rootLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is missing from the inflated layout.
        final String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // An attach is allowed only if no wrapper exists yet or the wrapper's activity is the one
        // now being attached.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((SavedPinsFragmentInjector) this.generatedComponent()).injectSavedPinsFragment(this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null once the fragment is detached, unless the fix is disabled. In that case it
        // falls through and returns the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.inject();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Inflated views get a context wrapped for this fragment, so they can use the fragment's
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after the first call, and the
        // inner check stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager itself decides whether the component is built on this call or reused.
        return this.componentManager.generatedComponent();
    }

    private final MainViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy delegate. Later calls
        // return the same instance.
        return (MainViewModel)this.viewModelDelegate.getValue();
    }

    private void inject() {
        // The wrapper and the flag are set once, on the first call with no wrapper. Later calls
        // from onAttach or getContext change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Unlike the in-class accesses, this returns null without throwing when called before
     * onCreateView.
     */
    public static final MainScreenBinding getBindingOf(final SavedPinsFragment savedPinsFragment) {
        return savedPinsFragment.binding;
    }

    public static final MainViewModel getViewModelOf(final SavedPinsFragment savedPinsFragment) {
        return savedPinsFragment.getViewModel();
    }
}
