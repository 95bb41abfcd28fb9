/*
 * Zero-argument lambda that supplies activity-scoped ViewModel pieces for a fragment: mode 0
 * yields the host activity's ViewModelStore, and any other mode yields its default
 * ViewModelProvider.Factory. Both results come from requireActivity, so invoke must run only while
 * the fragment is attached to an activity.
 */
package app.ruler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda
        implements Function0 {
    /**
     * Fixed at construction; invoke switches on it at each call, so a provider built with mode 1
     * or any other value besides 0 acts as the factory supplier.
     */
    public final int mode;
    final Fragment fragment;

    /**
     * Both branches store the fragment; mode only changes what invoke returns.
     */
    public ViewModelStoreProvider(Fragment fragment, int mode) {
        super(0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public Object invoke() {
        switch (mode) {
            default:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // and the null check guards the platform-typed result before it is returned.
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
        }
    }
}
