/*
 * Hosts the ruler screen: it inflates a binding, builds a RulerAdapter from the shared
 * MainViewModel's coordinate system plus angle and grid formatters, and keeps that adapter updated
 * through LiveData observers tied to the view lifecycle. The top app bar's clear item resets the
 * view model's import items. The rest is Hilt plumbing: attaching injects the fragment once, and
 * both getContext and the layout inflater go through a lazily built component context wrapper.
 */
package app.ruler;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.map.FragmentRulerBinding;
import app.settings.CoordinateSystem;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import world.history.maap.GuideAndRulerObserver;
import world.history.maap.MainViewModel;
import world.history.maap.R;

public final class RulerFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

	public static final int FRAGMENT_INDEX = 0;

	/**
	 * Resolved on first getValue; per the androidx createViewModelLazy signature, the first
	 * provider supplies the ViewModelStore and the second the factory.
	 */
	private final kotlin.Lazy viewModelDelegate =
			FragmentViewModelLazyKt.createViewModelLazy(
					this,
					kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class),
					new ViewModelStoreProvider(this, 0),
					new ViewModelStoreProvider(this, 1));

	private MainViewModel getViewModel() {
		return (MainViewModel) this.viewModelDelegate.getValue();
	}

	public FragmentRulerBinding binding;

	/**
	 * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
	 * binding.
	 */
	public final FragmentRulerBinding getBinding() {
		if (this.binding == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		return this.binding;
	}

	@Override
	public View onCreateView(
			final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {

		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

		this.binding = FragmentRulerBinding.inflate(inflater, container, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(inflater, container, false)");

		// The LiveData may have no value yet on first creation, so the system at FRAGMENT_INDEX is
		// used as a fallback to give the adapter a non-null starting value.
		var coordinateSystem = (CoordinateSystem) this.getViewModel().getCoordinateSystem().getValue();
		if (coordinateSystem == null) {
			coordinateSystem = CoordinateSystem.Companion.fromIndex(FRAGMENT_INDEX);
		}
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coordinateSystem, "viewModel.coordinateSyst\u2026ordinateSystem.atIndex(0)");

		final var adapters = new RulerAdapter(
				coordinateSystem,
				new AngleFormatAdapter(this.getViewModel()),
				new GridFormatAdapter(this.getViewModel()));

		this.getBinding().rulerList.setAdapter(adapters);

		// Observers are bound to the view lifecycle owner rather than the fragment, so they stop
		// when the view is destroyed and are registered again with the new adapter on the next
		// onCreateView.
		this.getViewModel().getImportItems().observe(
				this.getViewLifecycleOwner(),
				new GuideAndRulerObserver(adapters, this));

		this.getViewModel().getCoordinateSystem().observe(
				this.getViewLifecycleOwner(),
				adapters::setCoordinateSystem);
		this.getViewModel().getAngleUnit().observe(
				this.getViewLifecycleOwner(),
				adapters::setGridSystem);

		this.getBinding().rulerTopAppBar.setOnMenuItemClickListener(this::onMenuItemClicked);

		final var root = this.getBinding().getRoot();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	/**
	 * Returns true for every item, so all clicks count as handled even though only ruler_clear has
	 * an effect.
	 */
	private boolean onMenuItemClicked(final MenuItem item) {
		if (item.getItemId() == R.id.ruler_clear) {
			this.getViewModel().resetImportItems();
		}

		return true;
	}

	private ContextWrapper componentContext;
	private boolean contextInjected,
			injected = false;

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);

		// Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
		// activity; a re-attach to a different activity fails the Hilt check.
		final var checkCondition =
				this.componentContext == null
						|| FragmentComponentManager.findActivity(this.componentContext) == activity;

		dagger.hilt.internal.Preconditions.checkState(
				checkCondition,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		this.ensureComponentContext();

		// The injected flag keeps injection to one time even if both onAttach overloads run.
		if (!this.injected) {
			this.injected = true;

			final var entryPoint = (RulerFragmentInjector) this.generatedComponent();
			entryPoint.injectRulerFragment(this);
		}
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		ensureComponentContext();

		if (!this.injected) {
			this.injected = true;
			final var entryPoint = (RulerFragmentInjector) this.generatedComponent();
			entryPoint.injectRulerFragment(this);
		}
	}

	@Override
	public Context getContext() {
		ContextWrapper contextWrapper = null;

		// Returns null while the fragment has no base context, unless the flag read in
		// ensureComponentContext is set.
		if (super.getContext() != null || this.contextInjected) {
			this.ensureComponentContext();
			contextWrapper = this.componentContext;
		}

		return contextWrapper;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final var inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wraps the inflater's context so views inflated by this fragment see the Hilt component
		// context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Builds the wrapper only once, so every later getContext returns the same instance.
	 */
	private void ensureComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager
					.createContextWrapper(super.getContext(), this);
			this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: volatile on componentManager ensures a thread that skips the
		// lock sees a fully constructed manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}
}
