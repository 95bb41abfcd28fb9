/*
 * Shows live location readings and device orientation on a gauge screen, drawing everything from a
 * shared MainViewModel. onCreateView inflates the binding, sizes the grid to one or two columns
 * and subscribes four GaugeObserver instances to the model's location, orientation,
 * coordinate-system and angle-unit data; the static handlers then rewrite the accuracy, altitude,
 * grid, compass and angle views. Orientation label updates are throttled to one per 100 ms through
 * lastRefreshTime. The rest is Hilt plumbing: a lazily built component manager, a context wrapper
 * built once, and injection guarded so it runs a single time per instance.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import world.history.maap.MainViewModel;

import app.map.GpsFragmentBinding;
import app.location.LocationData;
import app.settings.AngleUnit;
import app.settings.CoordinateSystem;
import app.settings.CoordinateSystemCompanion;

import GalbeDex.DisplayUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class GaugeFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Assigned only in onCreateView; every read checks it and throws
     * UninitializedPropertyAccessException when a handler runs before the view exists.
     */
    private GpsFragmentBinding binding;

    /**
     * The view model is created on first getValue() and then reused for every later read.
     */
    private final kotlin.Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new app.ruler.ViewModelStoreProvider(this, 0), new app.ruler.ViewModelStoreProvider(this, 1));
    /**
     * Starts at construction time, so refreshLabels does nothing during the first 100 ms of the
     * fragment's life.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so members are injected once even when both run.
     */
    private boolean injected = false;
    private ContextWrapper wrapperContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; getContext uses it to decide
     * whether to still return the wrapper once the fragment has no base context.
     */
    private boolean hasBaseContext;

    /**
     * Static callback that receives the fragment explicitly, so it can be wired up from outside
     * the instance.
     */
    public static void onCoordinateSystemChanged(GaugeFragment GaugeFragment, CoordinateSystem coordinateSystem) {
        Intrinsics.checkParameterIsNotNull(GaugeFragment, "this$0");
        GpsFragmentBinding gpsFragmentBinding = GaugeFragment.binding;
        if (gpsFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = gpsFragmentBinding.gridSystem;
        Resources resources = GaugeFragment.getResources();
        List list = CoordinateSystem.getLabelResIds();
        // The system's index selects its string resource from the label list, so the list order
        // must match the index values.
        textView.setText(resources.getString(((Number) ((ArrayList) list).get(coordinateSystem.getIndex())).intValue()));
        // The last location is redrawn at once in the new grid system.
        GaugeFragment.updateReadings(GaugeFragment.getViewModel().getLocation().getValue());
    }

    /**
     * The triple is read as azimuth, then the two values used for vertical and horizontal squash,
     * all in radians.
     */
    public static void onOrientationChanged(GaugeFragment GaugeFragment, kotlin.Triple triple) {
        Intrinsics.checkParameterIsNotNull(GaugeFragment, "this$0");
        float floatValue = ((Number) triple.getFirst()).floatValue();
        float floatValue2 = ((Number) triple.getSecond()).floatValue();
        float floatValue3 = ((Number) triple.getThird()).floatValue();
        GpsFragmentBinding gpsFragmentBinding = GaugeFragment.binding;
        if (gpsFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = gpsFragmentBinding.compassArrow.getDrawable();
        Matrix matrix = new Matrix();
        Intrinsics.checkNotNull(drawable);
        // Rotation is about the drawable's centre and negated so the arrow turns against the
        // heading, e.g. a first value of π/2 gives −90°.
        matrix.postRotate(-((floatValue * 180) / (float) Math.PI), drawable.getIntrinsicWidth() / 2.0f, drawable.getIntrinsicHeight() / 2.0f);
        float cos = (float) Math.cos(floatValue3);
        float cos2 = (float) Math.cos(floatValue2);
        // Horizontal scale is cos of the third value and vertical scale cos of the second, so a
        // tilt of π/3 halves that axis and a tilt of π/2 flattens the arrow to zero width.
        matrix.postScale(cos, cos2, drawable.getIntrinsicWidth() / 2.0f, drawable.getIntrinsicHeight() / 2.0f);
        GpsFragmentBinding gpsFragmentBinding2 = GaugeFragment.binding;
        if (gpsFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsFragmentBinding2.compassArrow.setImageMatrix(matrix);
        // Labels are read back from the view model inside refreshLabels, not from this triple, and
        // may be skipped by its throttle.
        GaugeFragment.refreshLabels();
    }

    @SuppressLint("SetTextI18n")
    private final void updateReadings(LocationData location) {
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitudeValue();
            double altitude = location.getAltitude();
            float accuracyValue = location.getAccuracyValue();
            GpsFragmentBinding gpsFragmentBinding = this.binding;
            if (gpsFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Accuracy is a radius, so it is shown with a ± prefix, e.g. "±5 m" if formatDistance
            // yields "5 m".
            gpsFragmentBinding.accuracy.setText(Intrinsics.stringPlus("±", DisplayUtils.formatDistance(accuracyValue)));
            GpsFragmentBinding gpsFragmentBinding2 = this.binding;
            if (gpsFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gpsFragmentBinding2.altitude.setText(DisplayUtils.formatDistance(altitude));
            GpsFragmentBinding gpsFragmentBinding3 = this.binding;
            if (gpsFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The mask 4 sets bit 2, so the third argument, passed as null, takes its default in
            // formatCoordinates.
            gpsFragmentBinding3.grids.setText(MainViewModel.formatCoordinates$default(getViewModel(), latitude, longitude, null, 4));
        }
    }

    /**
     * A new angle unit changes only the orientation texts, which refreshLabels rebuilds from the
     * model's current values.
     */
    public static void onAngleUnitChanged(GaugeFragment GaugeFragment, AngleUnit angleUnit) {
        Intrinsics.checkParameterIsNotNull(GaugeFragment, "this$0");
        GaugeFragment.refreshLabels();
    }

    public static void onLocationChanged(GaugeFragment GaugeFragment, LocationData locationData) {
        Intrinsics.checkParameterIsNotNull(GaugeFragment, "this$0");
        GaugeFragment.updateReadings(locationData);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false;
        // otherwise the wrapper built once by ensureWrapperContext is returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureWrapperContext();
        return this.wrapperContext;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        GpsFragmentBinding inflate = GpsFragmentBinding.inflate(layoutInflater, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        // The root does not pad itself for system bars.
        inflate.getRoot().setFitsSystemWindows(false);

        // Observers are bound to the view lifecycle, so none fire after the view and its binding
        // are gone.
        getViewModel().getLocation().observe(getViewLifecycleOwner(), new GaugeObserver(this, 0));
        getViewModel().getOrientationLabel().observe(getViewLifecycleOwner(), new GaugeObserver(this, 1));
        getViewModel().getCoordinateSystem().observe(getViewLifecycleOwner(), new GaugeObserver(this, 2));
        getViewModel().getAngleUnit().observe(getViewLifecycleOwner(), new GaugeObserver(this, 3));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        GpsFragmentBinding gpsFragmentBinding = this.binding;
        if (gpsFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GridLayout gridLayout = gpsFragmentBinding.gpsParent;
        // Integer division happens before the float conversion, e.g. a 1081 px wide screen gives
        // 540.
        float halfWidth = screenWidth / 2;
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int columns = 1;
        // Two columns need half the width to exceed both 288 dp and 344 sp; e.g. at density 2 and
        // font scale 1, a 1600 px wide screen gives 800 > 576 and 800 > 688, while 1080 px gives
        // 540 and stays at one column.
        if (halfWidth > DisplayUtils.dpToPx(resources, 288.0f)) {
            Resources resources2 = getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
            Intrinsics.checkParameterIsNotNull(resources2, "<this>");
            if (halfWidth > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 344.0f, resources2.getDisplayMetrics())) {
                columns = 2;
            }
        }
        gridLayout.setColumnCount(columns);
        GpsFragmentBinding gpsFragmentBinding2 = this.binding;
        if (gpsFragmentBinding2 != null) {
            CoordinatorLayout root = gpsFragmentBinding2.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.wrapperContext;
        // A wrapper made for one activity may not be reused for another, so attaching to a
        // different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureWrapperContext();
        // The flag is set before injecting, so a call to the other overload during injection will
        // not inject again.
        if (!this.injected) {
            this.injected = true;
            ((GaugeFragmentInjector) generatedComponent()).injectGaugeFragment(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureWrapperContext();
        if (!this.injected) {
            this.injected = true;
            ((GaugeFragmentInjector) generatedComponent()).injectGaugeFragment(this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's Hilt context wrapper rather than
        // the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    private void ensureWrapperContext() {
        if (this.wrapperContext == null) {
            // Built once and kept for the fragment's lifetime; later calls return early even if
            // the base context changes.
            this.wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    private MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    @SuppressLint("SetTextI18n")
    private final void refreshLabels() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls closer than 100 ms to the last refresh are dropped without touching
        // lastRefreshTime, so the first call after the gap gets through.
        if (currentTimeMillis - this.lastRefreshTime < 100) {
            return;
        }
        // A null value means no orientation has arrived yet; the labels stay blank and the timer
        // is not reset.
        kotlin.Triple thirdVar = (kotlin.Triple) getViewModel().getOrientationLabel().getValue();
        if (thirdVar == null) {
            return;
        }
        float floatValue = ((Number) thirdVar.getFirst()).floatValue();
        float floatValue2 = ((Number) thirdVar.getSecond()).floatValue();
        float floatValue3 = ((Number) thirdVar.getThird()).floatValue();
        GpsFragmentBinding gpsFragmentBinding = this.binding;
        if (gpsFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second argument is false for azimuth and true for pitch and roll, so formatAzimuth
        // treats azimuth differently.
        gpsFragmentBinding.azimuth.setText(getViewModel().formatAzimuth(floatValue, false));
        GpsFragmentBinding gpsFragmentBinding2 = this.binding;
        if (gpsFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsFragmentBinding2.pitch.setText(getViewModel().formatAzimuth(floatValue2, true));
        GpsFragmentBinding gpsFragmentBinding3 = this.binding;
        if (gpsFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gpsFragmentBinding3.roll.setText(getViewModel().formatAzimuth(floatValue3, true));
        // Recorded only after all three texts are set, so a skipped refresh does not push the next
        // window forward.
        this.lastRefreshTime = currentTimeMillis;
    }
}
