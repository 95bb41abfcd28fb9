/*
 * Zero-argument supplier that resolves view model objects from the fragment's hosting activity
 * rather than from the fragment itself. Mode 0 returns the activity's ViewModelStore, and any
 * other mode returns its default ViewModelProvider.Factory. Each value is looked up again on every
 * invoke.
 */
package app.map2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the hosting activity's view model store (mode 0) or its
 * default view model provider factory (other modes).
 */
public final class ViewModelStoreSupplier extends Lambda
        implements Function0 {

    public final int mode;
    final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment, int arg) {
        super(0);
        this.mode = arg;
        switch (arg) {
            case 0: this.fragment = fragment; break;
            default: this.fragment = fragment; break;
        }
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so invoke must only run while the fragment is attached.
                ViewModelStore store =
                        fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store,
                        "requireActivity().viewModelStore");
                return store;
            }
            default: {
                // The factory comes from the same activity as the store in mode 0.
                ViewModelProvider.Factory factory =
                        fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory,
                        "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
    }
}
