package world.history.maap.database;

import app.pin.AppDatabase;
import app.pin.OnPolylineClickListener;

import IGwQoaHDYhx.jemWmkPEFEAZSuvgDrmDCS_2;
import IGwQoaHDYhx.uXTcoXqULvlqoKU_2;
import IGwQoaHDYhx.ydZCeSWrHBb_2;

import REEjdMPiinMpKFoeUYPoe.mRQkuUBfmyTBeeZkAAa_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kbzaKuPcyNyBf.iThlbTXppEwpZOMyvqH_2;
import kbzaKuPcyNyBf.ixirlQYnMelxeEqrWsYrs_2;
import kbzaKuPcyNyBf.lJHHGUampiqwiKIFvgeJeFJYqLBFWR_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecceDatabase_Impl extends RecceDatabase {
  private volatile OnPolylineClickListener _dao;

  @Override
  protected Map IkwZGXKNsoDfOniqfKWbrPOJhXSQ() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(OnPolylineClickListener.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public OnPolylineClickListener getDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the dao
    // exists, and the second check inside the lock keeps two threads from each building one.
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
  protected jemWmkPEFEAZSuvgDrmDCS_2 ixirlQYnMelxeEqrWsYrs() {
    // No shadow tables and no view tables, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must match those created in OpenHelperCallback.
    return new jemWmkPEFEAZSuvgDrmDCS_2(this, _shadowTablesMap, _viewTables, "pins_table","chains_table");
  }

  @Override
  public List oqOnpxNwukzV(
      final Map autoMigrationSpecsMap) {
    // No auto-migrations are registered.
    return Arrays.asList(new mRQkuUBfmyTBeeZkAAa_2[0]);
  }

  @Override
  public Set yIgicXHkJShwwUaRrUEzPJnnL() {
    return new HashSet();
  }

  @Override
  protected iThlbTXppEwpZOMyvqH_2 ydZCeSWrHBb(final ydZCeSWrHBb_2 config) {
    // The first hash must equal the identity hash written into room_master_table on create; a
    // mismatch at open signals a schema change without a version bump. Version 5 is the schema
    // version.
    final uXTcoXqULvlqoKU_2 _openCallback = new uXTcoXqULvlqoKU_2(config, new OpenHelperCallback(this, 5), "c0fcb57927bf6aa1009f707ea86e466f", "ede0853df6fd4ba46a7caf6fe477731f");
    final lJHHGUampiqwiKIFvgeJeFJYqLBFWR_2 _builder = ixirlQYnMelxeEqrWsYrs_2.UvzrwjBvWIfPOVyNFberBodHMEj(config.mRQkuUBfmyTBeeZkAAa);
    _builder.AZwUDNqsrUhgXEqkCXXxhqmUF(config.AZwUDNqsrUhgXEqkCXXxhqmUF);
    _builder.mRQkuUBfmyTBeeZkAAa(_openCallback);
    final ixirlQYnMelxeEqrWsYrs_2 _sqliteConfig = _builder.UvzrwjBvWIfPOVyNFberBodHMEj();
    final iThlbTXppEwpZOMyvqH_2 _helper = config.UvzrwjBvWIfPOVyNFberBodHMEj.UvzrwjBvWIfPOVyNFberBodHMEj(_sqliteConfig);
    return _helper;
  }
}
