/*
 * Ties a Hilt component to the fragment's lifecycle: the component manager is created lazily on
 * the first generatedComponent() call, and the host context is wrapped once attach supplies it.
 * Both onAttach overloads build that wrapper and then run inject(), which injects exactly once by
 * casting itself to MapFragment, so any subclass used here must be a MapFragment. getContext()
 * hands out the wrapper, and onGetLayoutInflater wraps the inflater as well.
 */
package app.map2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Guards only the creation of componentManager.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager = null;


    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {

        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two racing threads from both creating one; volatile makes the
        // published reference visible.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Package-private, so only classes in app.map2 can extend it.
     */
    BaseHiltFragment() {}


    private ContextWrapper contextWrapper;
    /**
     * Copied from the context-fix flag on the first wrap; when true, getContext() keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    private boolean componentInjected;
    private boolean injected = false;

    private void initContextWrapper() {
        // The wrapper is built once per instance, so later attaches reuse it; callers invoke this
        // after super.onAttach so that super.getContext() holds the host context.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(baseContext);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless componentInjected
        // is already true.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is bound to the first activity, so reattaching to a different activity fails
        // this state check instead of silently using the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    protected void inject() {
        // Both onAttach overloads call inject() and can both run during one attach; the flag keeps
        // injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((MapFragmentInjector) generatedComponent()).injectMapFragment((MapFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Hilt는 자신만의 ContextWrapper인 FragmentContextWrapper를 사용한다.
        // 따라서 여기서는 상위 LayoutInflater를 FragmentComponentManager.createContextWrapper로 감싸준다.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
