/*
 * Supplies the application-level component. Each get() call makes a new AppComponentBuilder, gives
 * it an AppModule built from the owning HiltBaseApplication, and returns the built component.
 */
package world.history.maap;

import app.module.AppModule;

class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    final HiltBaseApplication this$0;

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public Object get() {
        AppComponentBuilder appComponentBuilder = new AppComponentBuilder(null);
        appComponentBuilder.setApplicationModule(new AppModule(this.this$0));
        return appComponentBuilder.build();
    }

    ComponentSupplier(HiltBaseApplication hiltBaseApplication) {
        this.this$0 = hiltBaseApplication;
    }
}
