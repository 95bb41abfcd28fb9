package world.history.maap;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * invoke yields the owner's default ViewModel factory for type 0 and its ViewModelStore for any
 * other type.
 */
public final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements Function0 {

    public final int type;
    final ComponentActivity owner;

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                return factory;
            default:
                ViewModelStore store = owner.getViewModelStore();
                return store;
        }
    }

    public ViewModelSupplier(ComponentActivity owner, int type) {
        super(0);
        this.type = type;
        // Both branches store the same owner, so type affects only invoke.
        switch (type) {
            default:
                this.owner = owner;
                break;
            case 1:
                this.owner = owner;
                break;
        }
    }

}
