/*
 * A zero-argument lambda that supplies the activity-scoped view-model store or default factory for
 * a fragment. Kinds 0 and 2 return the store, while 1 and any other value return the factory. Both
 * come from requireActivity, so calling invoke before the fragment is attached throws
 * IllegalStateException.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelDelegate extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    final Fragment fragment;

    public ViewModelDelegate(Fragment fragment, int i) {
        // The 0 passed to the superclass is the lambda's arity, matching Function0.
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getDefaultViewModelProviderFactory();
            case 2:
                return getViewModelStore();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }

    public ViewModelStore getViewModelStore() {
        // Both branches are identical, so every kind gets the store from the host activity.
        switch(this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // Throws NullPointerException if the activity returns a null store.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            default:
                ViewModelStore viewModelStore2 = this.fragment.requireActivity().getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both branches are identical here as well; case 1 only mirrors the kind that invoke
        // routes to this method.
        switch(this.kind) {
            case 1:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            default:
                ViewModelProvider.Factory factory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory2, "requireActivity().defaultViewModelProviderFactory");
                return factory2;
        }
    }
}
