package world.history.maap;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import androidx.emoji2.text.ixirlQYnMelxeEqrWsYrs_2;
import app.module.AppModule;
import cache.SingletonCache;
import checks.Preconditions;
import dagger.hilt.android.internal.managers.lJHHGUampiqwiKIFvgeJeFJYqLBFWR_2;
import generated.GeneratedComponent;
import items.Itemizer;
import pin.PinDao;
import prefs.LifecycleModule;
import provision.InstanceProvider;
import retained.ActivityComponentBuilder;
import world.history.maap.database.RecceDatabase;

/**
 * Root component that holds the app-level modules and hands out the database and preferences
 * singletons.
 */
public final class DatabaseComponent
        implements Itemizer,
        lJHHGUampiqwiKIFvgeJeFJYqLBFWR_2,
        GeneratedComponent,
        AppInjector {
  private final DatabaseComponent component = this;

  final AppModule application;

  final ixirlQYnMelxeEqrWsYrs_2 module;

  InstanceProvider preferencesSingleton;

  private InstanceProvider databaseSingleton;

  final LifecycleModule lifecycle;

  DatabaseComponent(AppModule applicationParam,
      ixirlQYnMelxeEqrWsYrs_2 moduleParam, LifecycleModule lifecycleParam,
      Placeholder placeholderParam) {
    this.application = applicationParam;
    this.module = moduleParam;
    this.lifecycle = lifecycleParam;

    // Index 0 builds the database and index 1 the default shared preferences; each is wrapped so
    // its provider runs on first use, not at construction.
    this.databaseSingleton = SingletonCache.wrap(new SingletonProvider(component, 0));
    this.preferencesSingleton = SingletonCache.wrap(new SingletonProvider(component, 1));
  }

  @Override
  public void inject(RecceApp recceApp) {
  }

  @Override
  public Set getItems() {
    return Collections.emptySet();
  }

  @Override
  public ActivityComponentBuilder AZwUDNqsrUhgXEqkCXXxhqmUF() {
    // The null second argument is passed on unchanged to the retained-component builder.
    return new ActivityRetainedComponentBuilder(component, null);
  }

  /**
   * The DAO is taken from the cached database singleton, so every caller shares one database
   * instance.
   */
  static PinDao provideDao(DatabaseComponent component) {
    ixirlQYnMelxeEqrWsYrs_2 module = component.module;
    RecceDatabase database = (RecceDatabase) component.databaseSingleton.get();
    Objects.requireNonNull(module);
    Preconditions.checkNotNull(database, "recceDatabase");
    PinDao dao = database.pinDao();
    // A null DAO fails here with a message, not later at the point where it is used.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
