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
import androidx.fragment.app.ffFRLEcZkbi_2;

import app.map.FragmentRulerBinding;
import app.settings.CoordinateSystem;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import world.history.maap.MainObserver2;
import world.history.maap.MainViewModel;
import world.history.maap.R;

public final class RulerFragment extends Fragment implements MKLWwGUYJzOqpUTQPmeCvSryrlqRo.mRQkuUBfmyTBeeZkAAa_2 {

	/**
	 * Also serves as the fallback index for the coordinate system when the view model has none
	 * yet.
	 */
	public static final int FRAGMENT_INDEX = 0;

	private final YuyiYCJMCXvaoZZkpNIc.AZwUDNqsrUhgXEqkCXXxhqmUF_2 viewModelDelegate =
			ffFRLEcZkbi_2.UvzrwjBvWIfPOVyNFberBodHMEj(
					this,
					vaypELwitR.yYuaGpvsiIbOnCdhckhaxQQFxZHw_2.mRQkuUBfmyTBeeZkAAa(MainViewModel.class),
					() -> this.getViewModelStore(),
					() -> this.getDefaultViewModelProviderFactory());

	private MainViewModel getViewModel() {
		return (MainViewModel) this.viewModelDelegate.getValue();
	}

	public FragmentRulerBinding binding;

	/**
	 * Valid only between onCreateView and view teardown; a null binding is reported by the call
	 * below before it is returned.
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

		// The view model may not have a coordinate system yet, so the one at FRAGMENT_INDEX stands
		// in for the first build of the adapters.
		var coordinateSystem = (CoordinateSystem) this.getViewModel().getCoordinateSystem().ixirlQYnMelxeEqrWsYrs();
		if (coordinateSystem == null) {
			coordinateSystem = CoordinateSystem.Companion.fromIndex(FRAGMENT_INDEX);
		}
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coordinateSystem, "viewModel.coordinateSyst\u2026ordinateSystem.atIndex(0)");

		final var adapters = new RulerAdapterSet(
				coordinateSystem,
				new AngleFormatAdapter(this.getViewModel()),
				new GridFormatAdapter(this.getViewModel()));

		// The adapters are attached before the observers below, so the first emitted values
		// already have a list to update.
		this.getBinding().rulerList.FHHlrLoNJtYE(adapters);

		// Observers are tied to the owner returned here, so they stop with it rather than with the
		// fragment.
		this.getViewModel().getRulerItems().oqOnpxNwukzV(
				this.CJomVOFdaEcdqFZmYH(),
				new MainObserver2(adapters, this));

		this.getViewModel().getCoordinateSystem().oqOnpxNwukzV(
				this.CJomVOFdaEcdqFZmYH(),
				adapters::setCoordinateSystem);
		this.getViewModel().getGridSystem().oqOnpxNwukzV(
				this.CJomVOFdaEcdqFZmYH(),
				adapters::setGridSystem);

		this.getBinding().topAppBar.NrUrmPfEHDX(this::onMenuItemClicked);

		final var root = this.getBinding().getRoot();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	private boolean onMenuItemClicked(final MenuItem item) {
		if (item.getItemId() == R.id.ruler_clear) {
			this.getViewModel().clearRuler();
		}

		// Always reports the click as handled, including for items other than ruler_clear.
		return true;
	}

	private ContextWrapper componentContext;
	private boolean contextInjected,
			injected = false;

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);

		// A second attach is allowed only when no context wrapper exists yet or it belongs to the
		// same activity, since the wrapper is created once and kept.
		final var checkCondition =
				this.componentContext == null
						|| FragmentComponentManager.findActivity(this.componentContext) == activity;

		ixirlQYnMelxeEqrWsYrs.qOkLweAfSEbYGyjDZmFRQhXoGNCw_2.mRQkuUBfmyTBeeZkAAa(
				checkCondition,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		this.ensureComponentContext();

		// The flag makes injection run once even though both onAttach overloads may be called.
		if (!this.injected) {
			this.injected = true;

			final var entryPoint = (RulerFragmentInjector) this.ydZCeSWrHBb();
			entryPoint.inject(this);
		}
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		ensureComponentContext();

		if (!this.injected) {
			this.injected = true;
			final var entryPoint = (RulerFragmentInjector) this.ydZCeSWrHBb();
			entryPoint.inject(this);
		}
	}

	@Override
	public Context getContext() {
		ContextWrapper contextWrapper = null;

		// Returns null before attach unless the context was marked injected, matching the base
		// fragment's null context when detached.
		if (super.getContext() != null || this.contextInjected) {
			this.ensureComponentContext();
			contextWrapper = this.componentContext;
		}

		return contextWrapper;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final var inflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is wrapped so views inflated by this fragment see the component context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Creates the wrapper only once; later calls keep the first context even if attach happens
	 * again.
	 */
	private void ensureComponentContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager
					.createContextWrapper(super.getContext(), this);
			this.contextInjected = ixirlQYnMelxeEqrWsYrs.ixirlQYnMelxeEqrWsYrs_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(super.getContext());
		}
	}

	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	/**
	 * Double-checked locking: the volatile field plus the lock make sure only one component
	 * manager is built across threads.
	 */
	@Override
	public final Object ydZCeSWrHBb() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.ydZCeSWrHBb();
	}
}
