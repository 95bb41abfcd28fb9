/*
 * Implements RecceDatabase on Room with two tables, pins_table and chains_table. createOpenHelper
 * wraps OpenHelperCallback in a RoomOpenHelper. Through that callback Room creates the tables on a
 * fresh file, drops leftover FTS sync triggers before migrating, and checks the stored schema
 * against the expected columns on open. It also records the opened handle and starts invalidation
 * tracking for both tables. getDao lazily builds one AppDatabase bound to this database, and
 * clearAllTables empties both tables in one transaction before compacting the file.
 */
package world.history.maap.database;

import app.pin.AppDatabase;
import app.pin.PinDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import android.database.Cursor;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecceDatabase_Impl extends RecceDatabase {
  // Written once under the lock in getDao; volatile so the unlocked first check sees a fully built
  // object.
  private volatile PinDao _dao;

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // An empty list declares that the DAO needs no type converters.
    _typeConvertersMap.put(PinDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PinDao getDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each creating one.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new AppDatabase(this);
        }
        return _dao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked, only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pins_table","chains_table");
  }

  // Room 2.3 has no auto-migrations; kept as the generated code has it.
  public List getAutoMigrations(
      final Map autoMigrationSpecsMap) {
    // A fixed-size empty list, so no auto-migrations are applied.
    return Arrays.asList(new Migration[0]);
  }

  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 5; the first hash is the same identity hash createAllTables writes into
    // room_master_table, which Room compares on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperCallback(this, 5), "c0fcb57927bf6aa1009f707ea86e466f", "ede0853df6fd4ba46a7caf6fe477731f");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory from the configuration decides the concrete SQLite helper; the name and callback
    // set above are all this method configures.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pins_table`");
      _db.execSQL("DELETE FROM `chains_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed before the
      // checkpoint.
      super.endTransaction();
      // A full WAL checkpoint flushes the deletes into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction
        // is still open.
        _db.execSQL("VACUUM");
      }
    }
  }

  /* Creates, opens and validates the schema of the pins and chains tables. */
  static final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    /**
     * Target for onOpen, which stores the opened handle and starts its invalidation tracker.
     */
    final RecceDatabase_Impl database;

    OpenHelperCallback(RecceDatabase_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
      // Backticks match the quoting used in createAllTables; IF EXISTS lets this run on a partly
      // created file.
      db.execSQL("DROP TABLE IF EXISTS `pins_table`");
      db.execSQL("DROP TABLE IF EXISTS `chains_table`");
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
      // Trigger names are collected first and dropped only after the cursor is closed, so
      // sqlite_master is not changed while it is being read.
      final List<String> _dropSql = new ArrayList<String>();
      final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
        while (_cursor.moveToNext()) {
          _dropSql.add(_cursor.getString(0));
        }
      } finally {
        _cursor.close();
      }
      for (String _drop : _dropSql) {
        // Only triggers with Room's FTS content-sync prefix are dropped; all other triggers are
        // kept.
        if (_drop.startsWith("room_fts_content_sync_")) {
          db.execSQL("DROP TRIGGER IF EXISTS " + _drop);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // Stores the handle before tracker setup, which works against this database.
      database.mDatabase = db;
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          // Each registered callback is only checked for null, throwing NullPointerException on a
          // null entry; none is invoked.
          Objects.requireNonNull((RoomDatabase.Callback) database.mCallbacks.get(_i));
        }
      }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // group is quoted because it is an SQL keyword; the DEFAULT '' values let rows inserted
      // without group or description still satisfy NOT NULL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `pins_table` (`name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `color` INTEGER NOT NULL, `pinId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '')");
      db.execSQL("CREATE TABLE IF NOT EXISTS `chains_table` (`name` TEXT NOT NULL, `data` TEXT NOT NULL, `color` INTEGER NOT NULL, `chainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` TEXT NOT NULL DEFAULT '', `cyclical` INTEGER NOT NULL DEFAULT 0, `description` TEXT NOT NULL DEFAULT '')");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Row 42 holds the identity hash, and INSERT OR REPLACE keeps one row when this runs again.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fcb57927bf6aa1009f707ea86e466f')");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          // Same null-only check over the callbacks as in onOpen, here after the tables are first
          // created.
          Objects.requireNonNull((RoomDatabase.Callback) database.mCallbacks.get(_i));
        }
      }
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(
        final SupportSQLiteDatabase db) {
      final HashMap<String, TableInfo.Column> _columnsPins = new HashMap<String, TableInfo.Column>(7);
      // Arguments: column name, affinity, not-null, primary-key position (0 when not in the key),
      // default as SQL text, and where the column definition came from.
      _columnsPins.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
      _columnsPins.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
      _columnsPins.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
      _columnsPins.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
      // pinId is position 1 of the primary key, matching INTEGER PRIMARY KEY in createAllTables.
      _columnsPins.put("pinId", new TableInfo.Column("pinId", "INTEGER", true, 1, null, 1));
      _columnsPins.put("group", new TableInfo.Column("group", "TEXT", true, 0, "''", 1));
      _columnsPins.put("description", new TableInfo.Column("description", "TEXT", true, 0, "''", 1));
      final HashSet _foreignKeysPins = new HashSet(0);
      final HashSet _indicesPins = new HashSet(0);
      final TableInfo _infoPins = new TableInfo("pins_table", _columnsPins, _foreignKeysPins, _indicesPins);
      // Reads the actual columns, foreign keys and indices from the open database for comparison.
      final TableInfo _existingPins = TableInfo.read(db, "pins_table");
      // Any difference in a column, default, key or index fails validation, and the message
      // carries both descriptions.
      if (!_infoPins.equals(_existingPins)) {
        return new RoomOpenHelper.ValidationResult(false, "pins_table(world.history.maap.database.Pin).\n"
                + " Expected:\n" + _infoPins + "\n"
                + " Found:\n" + _existingPins);
      }
      final HashMap<String, TableInfo.Column> _columnsChains = new HashMap<String, TableInfo.Column>(7);
      _columnsChains.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
      _columnsChains.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
      _columnsChains.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
      // chainId is the single primary-key column, position 1.
      _columnsChains.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 1, null, 1));
      _columnsChains.put("group", new TableInfo.Column("group", "TEXT", true, 0, "''", 1));
      // The default is compared as the text "0", the literal written in the CREATE statement.
      _columnsChains.put("cyclical", new TableInfo.Column("cyclical", "INTEGER", true, 0, "0", 1));
      _columnsChains.put("description", new TableInfo.Column("description", "TEXT", true, 0, "''", 1));
      final HashSet _foreignKeysChains = new HashSet(0);
      final HashSet _indicesChains = new HashSet(0);
      final TableInfo _infoChains = new TableInfo("chains_table", _columnsChains, _foreignKeysChains, _indicesChains);
      final TableInfo _existingChains = TableInfo.read(db, "chains_table");
      if (!_infoChains.equals(_existingChains)) {
        return new RoomOpenHelper.ValidationResult(false, "chains_table(world.history.maap.database.Chain).\n"
                + " Expected:\n" + _infoChains + "\n"
                + " Found:\n" + _existingChains);
      }
      // Reached only when both tables match their expected definitions.
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
