package app.module;

import android.content.Context;

import java.util.Objects;

/**
 * Dagger factory that provides the {@link Context} held by an {@link AppModule}.
 */
public final class ContextProvider {

    /**
     * Fails fast with NullPointerException when the module holds a null context, because the
     * provided Context is declared non-null.
     */
    public static Context provideContext(final AppModule appModule) {
        Context context = appModule.getContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
