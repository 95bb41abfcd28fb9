/*
 * Holds one Context and derives the Application from it through Hilt's Contexts helper; the static
 * provideApplication forwards to a given module instance.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class AppModule {

    private final Context context;

    public AppModule(
            final Context context
    ) {
        this.context = context;
    }

    /**
     * Package-private, so only code in app.module reads the stored context.
     */
    Context getContext() {
        return context;
    }

    Application getApplication() {
        return Contexts.getApplication(context);
    }

    public static Application provideApplication(AppModule module) {
        return module.getApplication();
    }
}
