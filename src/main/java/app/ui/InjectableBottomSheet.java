/*
 * Hilt base for bottom-sheet dialog fragments that hands out component-wrapped contexts and
 * injects the sheet once on attach. inject casts this to ChainCreatorSheet, so a subclass must be
 * one for injection to succeed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean hasParentContext;

  private ContextWrapper contextWrapper;
  private final Object lock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        synchronized (lock) {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled; when it is, getContext keeps
            // returning the wrapper even after the host context is gone.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When there is no host context and the fix is enabled, null is returned instead of
        // building a wrapper around a null base.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context localContext = contextWrapper;
    // If a wrapper already exists and the fragment is attached to a different activity, this check
    // fails, because the cached wrapper still refers to the old activity.
    Preconditions.checkState(
        localContext == null || FragmentComponentManager.findActivity(localContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    // The flag makes injection run only once, even though both onAttach overloads call inject.
    if (!injected) {
      injected = true;
        ((ui.ChainCreatorSheetInjector) generatedComponent()).injectChainCreatorSheet((ChainCreatorSheet) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this sheet resolve through the Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
