/*
 * Implements the pin and chain DAO over Room, with one insert adapter, one update adapter and one
 * delete statement per table. Each write runs in its own transaction. Reads return LiveData that
 * reruns its SELECT whenever the invalidation tracker reports a change to that table.
 */
package app.pin;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.List;

/** The DAO on Room, as Room's generated code writes it: kind 0 of each adapter is pins, kind 1 chains. */
public final class AppDatabase implements PinDao {
    final RoomDatabase db;
    /**
     * The adapters and the query callable can reach this, since they are handed this instance.
     */
    final Converters converters = new Converters();
    private final EntityInsertionAdapter insertPin;
    private final EntityInsertionAdapter insertChain;
    private final EntityDeletionOrUpdateAdapter updatePin;
    private final EntityDeletionOrUpdateAdapter updateChain;
    private final SharedSQLiteStatement deletePin;
    private final SharedSQLiteStatement deleteChain;

    public AppDatabase(RoomDatabase db) {
        this.db = db;
        // The kind number selects the table and its column binding inside the adapter: 0 for pins,
        // 1 for chains.
        insertPin = new MapInsertAdapter(this, db, 0);
        insertChain = new MapInsertAdapter(this, db, 1);
        updatePin = new PinChainUpdateAdapter(this, db, 0);
        updateChain = new PinChainUpdateAdapter(this, db, 1);
        // A shared statement keeps one compiled statement for reuse, so delete acquires it and
        // must release it afterwards.
        deletePin = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM pins_table WHERE pinId = ?";
            }
        };
        deleteChain = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM chains_table WHERE chainId = ?";
            }
        };
    }

    @Override
    public LiveData<List<Pin>> getAllPins() {
        return query("pins_table", 0);
    }

    @Override
    public LiveData<List<Chain>> getAllChains() {
        return query("chains_table", 1);
    }

    private LiveData query(String table, int kind) {
        // The query has no bound arguments, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM " + table, 0);
        // Only this table is observed, so a write to the other table does not rerun the query.
        // False means the callable is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false,
                new ListQueryCallable(this, query, kind));
    }

    @Override
    public long insert(Pin pin) {
        return insert(insertPin, pin);
    }

    @Override
    public long insertChain(Chain chain) {
        return insert(insertChain, chain);
    }

    private long insert(EntityInsertionAdapter adapter, Object entity) {
        // This fails fast when called inside a coroutine transaction, where a blocking write is
        // not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long id = adapter.insertAndReturnId(entity);
            // Without this mark, endTransaction rolls back, so an exception from the adapter
            // leaves the table unchanged.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void savePin(Pin pin) {
        update(updatePin, pin);
    }

    @Override
    public void saveChain(Chain chain) {
        update(updateChain, chain);
    }

    private void update(EntityDeletionOrUpdateAdapter adapter, Object entity) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handle(entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteById(long pinId) {
        delete(deletePin, pinId);
    }

    @Override
    public void deleteChainById(long chainId) {
        delete(deleteChain, chainId);
    }

    private void delete(SharedSQLiteStatement statement, long id) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        // Binds the id to the single placeholder, at index 1 because SQLite binding is 1-based.
        stmt.bindLong(1, id);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Releasing in finally returns the statement for reuse even when the delete throws.
            statement.release(stmt);
        }
    }
}
