package world.history.maap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base class for MainActivity that lazily creates its component and injects it once. */
public abstract class InjectableActivity
        extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile is needed so the unlocked first check in generatedComponent sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates only one manager even when calls race; later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the activity. Only the first call has an effect.
     */
    protected void inject() {
        // The flag is not synchronized, so inject must be called from a single thread, the main
        // thread.
        if(!injected) {
            injected = true;
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            // The cast assumes MainActivity is the only subclass; any other subclass fails here
            // with ClassCastException.
            injector.injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that injected view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
