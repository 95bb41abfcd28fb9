/*
 * Collects the modules for the app-wide DatabaseComponent and builds it. The caller must set only
 * the application module, and the two storage modules get default instances.
 */
package world.history.maap;

import app.module.AppModule;

public final class AppComponentBuilder {
    private prefs.StorageModule databaseModule;
    private prefs.StorageModule preferencesModule;
    private AppModule applicationModule;

    AppComponentBuilder(ModuleHolder moduleHolder) {
    }

    public AppComponentBuilder setApplicationModule(AppModule module) {
        applicationModule = module;
        return this;
    }

    public DatabaseComponent build() {
        // Throws IllegalStateException naming AppModule if setApplicationModule was not called
        // before build.
        dagger.internal.Preconditions.checkBuilderRequirement(applicationModule,
                AppModule.class);
        // Defaults are filled only when unset, so repeated build calls reuse the same modules.
        if (databaseModule == null) {
            databaseModule = new prefs.StorageModule(2);
        }
        if (preferencesModule == null) {
            preferencesModule = new prefs.StorageModule(1);
        }
        return new DatabaseComponent(applicationModule, databaseModule, preferencesModule, null);
    }
}
