/*
 * Builds the two values that DatabaseComponent wraps in DoubleCheck providers, chosen by index.
 * Index 0 returns the app's Room database named recce_database, and index 1 returns the default
 * SharedPreferences. Both branches read the component's module and application fields, so the
 * component must set those fields before get is called.
 */
package world.history.maap;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import androidx.preference.PreferenceManager;
import app.module.ContextProvider;
import kotlin.jvm.internal.Intrinsics;
import app.pin.RecceDatabaseCompanion;
import prefs.StorageModule;
import javax.inject.Provider;
import androidx.room.Room;
import world.history.maap.database.RecceDatabase;

final class SingletonProvider implements Provider {
  private final DatabaseComponent component;

  /**
   * Only 0 and 1 are valid. Any other value throws AssertionError on get.
   */
  private final int index;

  @Override
  public Object get() {
     switch (index) {
        case 0: {
           StorageModule module = component.databaseModule;
           Context context = ContextProvider.provideContext(component.application);
           Objects.requireNonNull(module);
           Intrinsics.checkNotNull(context, "appContext");
           RecceDatabaseCompanion companion = RecceDatabase.COMPANION;
           Intrinsics.checkNotNull(context, "context");
           RecceDatabase database;
           // Locks on the companion so that two threads cannot both find no instance and build two
           // databases. An instance already stored on RecceDatabase is reused rather than rebuilt.
           synchronized (companion) {
              database = RecceDatabase.getInstance();
              if (database == null) {
                 // Using the application context keeps the database from holding on to a
                 // shorter-lived context.
                 database = (RecceDatabase) Room.databaseBuilder(context.getApplicationContext(),
                       RecceDatabase.class, "recce_database").build();
                 RecceDatabase.setInstance(database);
              }
           }
           return database;
        }
        case 1: {
           StorageModule module = component.preferencesModule;
           Context context = ContextProvider.provideContext(component.application);
           Objects.requireNonNull(module);
           Intrinsics.checkNotNull(context, "appContext");
           // Throws if the returned preferences are null, rather than handing null to the
           // provider.
           SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
           Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(appContext)");
           return preferences;
        }
        default: throw new AssertionError(index);
     }
  }

  SingletonProvider(DatabaseComponent component, int index) {
    this.component = component;
    this.index = index;
  }
}
