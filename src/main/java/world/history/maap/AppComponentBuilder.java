package world.history.maap;

import app.module.AppModule;

public final class AppComponentBuilder {
    private prefs.LifecycleModule emojiHelper;
    private prefs.LifecycleModule viewModelCache;
    private AppModule applicationModule;

    AppComponentBuilder(ModuleHolder moduleHolder) {
    }

    public AppComponentBuilder setApplicationModule(AppModule module) {
        applicationModule = module;
        return this;
    }

    public DatabaseComponent build() {
        // An application module is mandatory; the other two get defaults below.
        dagger.internal.Preconditions.checkBuilderRequirement(applicationModule,
                AppModule.class);
        // Defaults are filled only when unset, so repeated build calls reuse one helper and cache.
        if (emojiHelper == null) {
            emojiHelper = new prefs.LifecycleModule(2);
        }
        if (viewModelCache == null) {
            viewModelCache = new prefs.LifecycleModule(1);
        }
        // The trailing null fills the last constructor argument; nothing is passed for it.
        return new DatabaseComponent(applicationModule, emojiHelper, viewModelCache, null);
    }
}
