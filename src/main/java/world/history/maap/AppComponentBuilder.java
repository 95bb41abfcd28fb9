package world.history.maap;

import app.module.AppModule;

public final class AppComponentBuilder {
    private androidx.emoji2.text.ixirlQYnMelxeEqrWsYrs_2 emojiHelper;
    private store.CacheModule viewModelCache;
    private AppModule applicationModule;

    AppComponentBuilder(ModuleHolder moduleHolder) {
    }

    public AppComponentBuilder setApplicationModule(AppModule module) {
        applicationModule = module;
        return this;
    }

    public DatabaseComponent build() {
        // An application module is mandatory; the other two get defaults below.
        runtime.AppContexts.requireModule(applicationModule,
                AppModule.class);
        // Defaults are filled only when unset, so repeated build calls reuse one helper and cache.
        if (emojiHelper == null) {
            emojiHelper = new androidx.emoji2.text.ixirlQYnMelxeEqrWsYrs_2(2);
        }
        if (viewModelCache == null) {
            viewModelCache = new store.CacheModule(1);
        }
        // The trailing null fills the last constructor argument; nothing is passed for it.
        return new DatabaseComponent(applicationModule, emojiHelper, viewModelCache, null);
    }
}
