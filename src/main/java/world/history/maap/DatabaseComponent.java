/*
 * An application-level Hilt component that owns two lazily created singletons: the Room database
 * (provider index 0) and the default shared preferences (index 1). SingletonProvider builds both
 * values, reading this component's module and application fields, so those fields must be set
 * before either provider's first get. provideDao pulls the database singleton and returns its DAO,
 * and retainedComponentBuilder passes this component on to child builders.
 */
package world.history.maap;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import app.module.AppModule;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.pin.PinDao;
import prefs.StorageModule;
import javax.inject.Provider;
import world.history.maap.database.RecceDatabase;

public final class DatabaseComponent
        implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent,
        AppInjector {
  /**
   * A self-reference handed to the providers and the child builder.
   */
  private final DatabaseComponent component = this;

  final AppModule application;

  final StorageModule databaseModule;

  Provider preferencesSingleton;

  private Provider databaseSingleton;

  final StorageModule preferencesModule;

  DatabaseComponent(AppModule applicationParam,
      StorageModule databaseModuleParam, StorageModule preferencesModuleParam,
      Placeholder placeholderParam) {
    this.application = applicationParam;
    this.databaseModule = databaseModuleParam;
    this.preferencesModule = preferencesModuleParam;

    // The module fields are assigned above because the providers read them on first get.
    // DoubleCheck makes each provider build its value at most once.
    this.databaseSingleton = DoubleCheck.provider(new SingletonProvider(component, 0));
    this.preferencesSingleton = DoubleCheck.provider(new SingletonProvider(component, 1));
  }

  @Override
  public void inject(RecceApp recceApp) {
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // An empty set, so no fragment is excluded from the get-context fix.
    return Collections.emptySet();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(component, null);
  }

  static PinDao provideDao(DatabaseComponent component) {
    StorageModule module = component.databaseModule;
    RecceDatabase database = (RecceDatabase) component.databaseSingleton.get();
    // The module is only null-checked. A null database or DAO throws here rather than being handed
    // on.
    Objects.requireNonNull(module);
    Intrinsics.checkNotNull(database, "recceDatabase");
    PinDao dao = database.getDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
