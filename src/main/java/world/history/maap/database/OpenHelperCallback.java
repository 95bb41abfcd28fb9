package world.history.maap.database;

import IGwQoaHDYhx.dOjuQgXhvsaGdeAEoNZRtDgagr_2;
import IGwQoaHDYhx.wSSxrTKcctUrZgMYWD_2;
import IGwQoaHDYhx.ymzepgZlDDRJrWUUKmBYkC_2;

import KxuCurPqSyyWTKq.AZwUDNqsrUhgXEqkCXXxhqmUF_2;
import KxuCurPqSyyWTKq.oqOnpxNwukzV_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kbzaKuPcyNyBf.mRQkuUBfmyTBeeZkAAa_2;

/* Creates, opens and validates the schema of the pins and chains tables. */
class OpenHelperCallback extends dOjuQgXhvsaGdeAEoNZRtDgagr_2 {
  final RecceDatabase_Impl database;

  OpenHelperCallback(RecceDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void lJHHGUampiqwiKIFvgeJeFJYqLBFWR(mRQkuUBfmyTBeeZkAAa_2 db) {
    // Trigger names are collected first and dropped only after the cursor is closed, so the table
    // being read is not altered mid-iteration.
    final List<String> _dropSql = new ArrayList<String>();
    final Cursor _cursor = db.ymzepgZlDDRJrWUUKmBYkC("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (_cursor.moveToNext()) {
        _dropSql.add(_cursor.getString(0));
      }
    } finally {
      _cursor.close();
    }
    for (String _drop : _dropSql) {
      // Only triggers with this prefix are dropped; any other trigger survives.
      if (_drop.startsWith("room_fts_content_sync_")) {
        db.PxqDPwQKUQMisibpJFAMWQcWJ("DROP TRIGGER IF EXISTS " + _drop);
      }
    }
  }

  @Override
  public void AZwUDNqsrUhgXEqkCXXxhqmUF(mRQkuUBfmyTBeeZkAAa_2 db) {
    // The handle is stored on the database before the open hook runs, so code reached from that
    // hook can already use it.
    database.UvzrwjBvWIfPOVyNFberBodHMEj = db;
    database.wdJxfelWWbIfpMtmAA(db);
    if (database.iThlbTXppEwpZOMyvqH != null) {
      for (int _i = 0, _size = database.iThlbTXppEwpZOMyvqH.size(); _i < _size; _i++) {
        // Each registered callback entry must be non-null; a null throws here during open.
        Objects.requireNonNull((wSSxrTKcctUrZgMYWD_2) database.iThlbTXppEwpZOMyvqH.get(_i));
      }
    }
  }

  @Override
  public void UvzrwjBvWIfPOVyNFberBodHMEj(mRQkuUBfmyTBeeZkAAa_2 db) {
    // Backticks are needed because group is an SQL keyword. IF NOT EXISTS makes a repeated create
    // a no-op instead of an error.
    db.PxqDPwQKUQMisibpJFAMWQcWJ("CREATE TABLE IF NOT EXISTS `pins_table` (`name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `color` INTEGER NOT NULL, `pinId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '')");
    db.PxqDPwQKUQMisibpJFAMWQcWJ("CREATE TABLE IF NOT EXISTS `chains_table` (`name` TEXT NOT NULL, `data` TEXT NOT NULL, `color` INTEGER NOT NULL, `chainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` TEXT NOT NULL DEFAULT '', `cyclical` INTEGER NOT NULL DEFAULT 0, `description` TEXT NOT NULL DEFAULT '')");
    // Row 42 holds the identity hash; INSERT OR REPLACE keeps exactly one such row however often
    // this runs.
    db.PxqDPwQKUQMisibpJFAMWQcWJ("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.PxqDPwQKUQMisibpJFAMWQcWJ("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fcb57927bf6aa1009f707ea86e466f')");
  }

  @Override
  protected void mRQkuUBfmyTBeeZkAAa(mRQkuUBfmyTBeeZkAAa_2 db) {
    if (database.iThlbTXppEwpZOMyvqH != null) {
      for (int _i = 0, _size = database.iThlbTXppEwpZOMyvqH.size(); _i < _size; _i++) {
        Objects.requireNonNull((wSSxrTKcctUrZgMYWD_2) database.iThlbTXppEwpZOMyvqH.get(_i));
      }
    }
  }

  @Override
  protected ymzepgZlDDRJrWUUKmBYkC_2 ixirlQYnMelxeEqrWsYrs(
      final mRQkuUBfmyTBeeZkAAa_2 db) {
    // Each entry must mirror the CREATE TABLE statement exactly in name, type, not-null flag,
    // primary key position and default, or validation below fails. Defaults are stored as SQL
    // literal text, so an empty default is two quote characters, not an empty string.
    final HashMap<String, AZwUDNqsrUhgXEqkCXXxhqmUF_2> _columnsPins = new HashMap<String, AZwUDNqsrUhgXEqkCXXxhqmUF_2>(7);
    _columnsPins.put("name", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("name", "TEXT", true, 0, null, 1));
    _columnsPins.put("latitude", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("latitude", "REAL", true, 0, null, 1));
    _columnsPins.put("longitude", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("longitude", "REAL", true, 0, null, 1));
    _columnsPins.put("color", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("color", "INTEGER", true, 0, null, 1));
    _columnsPins.put("pinId", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("pinId", "INTEGER", true, 1, null, 1));
    _columnsPins.put("group", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("group", "TEXT", true, 0, "''", 1));
    _columnsPins.put("description", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("description", "TEXT", true, 0, "''", 1));
    final HashSet _foreignKeysPins = new HashSet(0);
    final HashSet _indicesPins = new HashSet(0);
    final oqOnpxNwukzV_2 _infoPins = new oqOnpxNwukzV_2("pins_table", _columnsPins, _foreignKeysPins, _indicesPins);
    final oqOnpxNwukzV_2 _existingPins = oqOnpxNwukzV_2.UvzrwjBvWIfPOVyNFberBodHMEj(db, "pins_table");
    // Validation stops at the first mismatching table, so chains_table is only checked when
    // pins_table already matches. The message lists both the expected and the found layout.
    if (!_infoPins.equals(_existingPins)) {
      return new ymzepgZlDDRJrWUUKmBYkC_2(false, "pins_table(world.history.maap.database.Pin).\n"
              + " Expected:\n" + _infoPins + "\n"
              + " Found:\n" + _existingPins);
    }
    final HashMap<String, AZwUDNqsrUhgXEqkCXXxhqmUF_2> _columnsChains = new HashMap<String, AZwUDNqsrUhgXEqkCXXxhqmUF_2>(7);
    _columnsChains.put("name", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("name", "TEXT", true, 0, null, 1));
    _columnsChains.put("data", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("data", "TEXT", true, 0, null, 1));
    _columnsChains.put("color", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("color", "INTEGER", true, 0, null, 1));
    _columnsChains.put("chainId", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("chainId", "INTEGER", true, 1, null, 1));
    _columnsChains.put("group", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("group", "TEXT", true, 0, "''", 1));
    // The default is the SQL literal 0, matching DEFAULT 0 in the create statement.
    _columnsChains.put("cyclical", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("cyclical", "INTEGER", true, 0, "0", 1));
    _columnsChains.put("description", new AZwUDNqsrUhgXEqkCXXxhqmUF_2("description", "TEXT", true, 0, "''", 1));
    final HashSet _foreignKeysChains = new HashSet(0);
    final HashSet _indicesChains = new HashSet(0);
    final oqOnpxNwukzV_2 _infoChains = new oqOnpxNwukzV_2("chains_table", _columnsChains, _foreignKeysChains, _indicesChains);
    final oqOnpxNwukzV_2 _existingChains = oqOnpxNwukzV_2.UvzrwjBvWIfPOVyNFberBodHMEj(db, "chains_table");
    if (!_infoChains.equals(_existingChains)) {
      return new ymzepgZlDDRJrWUUKmBYkC_2(false, "chains_table(world.history.maap.database.Chain).\n"
              + " Expected:\n" + _infoChains + "\n"
              + " Found:\n" + _existingChains);
    }
    // Reached only when both tables match; a valid result carries no message.
    return new ymzepgZlDDRJrWUUKmBYkC_2(true, null);
  }
}
