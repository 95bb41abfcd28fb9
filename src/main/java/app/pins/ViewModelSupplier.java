/*
 * Zero-argument lambda that returns, from the fragment's host activity, either its ViewModelStore
 * or its default ViewModelProvider factory. Both are resolved on each call and not cached.
 */
package app.pins;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSupplier extends Lambda implements Function0 {

    final Fragment fragment;
    // 0 supplies the activity's ViewModelStore, any other value its default factory
    public final int sourceType;

    public ViewModelSupplier(Fragment fragment, int sourceType) {
        super(0);
        this.sourceType = sourceType;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.sourceType) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke only works while it is attached.
                ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            default:
                // This branch covers every nonzero sourceType, including negative values.
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
