/*
 * Builds and binds Room UPDATE statements for either the pins table or the chains table, selected
 * by kind. createQuery supplies SQL with eight placeholders, and bind fills them from a Pin or
 * Chain in the same column order, placing the row id both in the SET list and in the WHERE clause
 * at position 8. For chains the node list is written as a string through Converters.fromList. The
 * super call passes the RoomDatabase on to the EntityDeletionOrUpdateAdapter base.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;
import converters.Converters;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Objects;

class PinChainUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    final AppDatabase database;

    final public int kind;

    /**
     * dataBase supplies the converters, and database goes to the base adapter; both branches store
     * the same reference.
     */
    public PinChainUpdateAdapter(AppDatabase dataBase, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        if (kind != 1) {
            this.database = dataBase;
            return;
        }

        this.database = dataBase;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {

        // kind 0 binds a pin, any other kind binds a chain
        if (this.kind == 0) {
            // Placeholders are 1-based and must follow the column order of the pins UPDATE from
            // createQuery.
            Pin pin = (Pin) obj;
            if (pin.getLabel() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, pin.getLabel());
            }
            statement.bindDouble(2, pin.getLatitude());
            statement.bindDouble(3, pin.getLongitude());
            // Color is widened to long because integer values are bound as long.
            statement.bindLong(4, (long) pin.getColor());
            statement.bindLong(5, pin.getPinId());
            if (pin.getGroup() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, pin.getGroup());
            }
            if (pin.getDescription() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, pin.getDescription());
            }
            // Position 8 feeds WHERE pinId, so the row updated is the one whose id equals the
            // pin's own id.
            statement.bindLong(8, pin.getPinId());
            return;
        }
        else{
            Chain chain = (Chain) obj;
            if (chain.getLabel() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, chain.getLabel());
            }
            Converters converter = this.database.converters;
            List nodes = chain.getNodes();
            // Throws if there is no converters instance, and the next check throws on a null node
            // list, so position 1 may already be bound when either fails.
            Objects.requireNonNull(converter);
            Intrinsics.checkNotNullParameter(nodes, "list");
            statement.bindString(2, Converters.fromList(nodes));
            statement.bindLong(3, (long) chain.getColor());
            statement.bindLong(4, chain.getChainId());
            if (chain.getGroup() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, chain.getGroup());
            }
            // Cyclical is stored as 1 or 0, matching the nonzero test used when chains are read
            // back.
            statement.bindLong(6, (long) (chain.isCyclical() ? 1 : 0));
            if (chain.getDescription() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, chain.getDescription());
            }
            statement.bindLong(8, chain.getChainId());
            return;
        }
    }

    @Override
   public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and report an error.
        if (this.kind != 0) {
            return "UPDATE OR ABORT `chains_table` SET `name` = ?,`data` = ?,`color` = ?,`chainId` = ?,`group` = ?,`cyclical` = ?,`description` = ? WHERE `chainId` = ?";
        }
        return "UPDATE OR ABORT `pins_table` SET `name` = ?,`latitude` = ?,`longitude` = ?,`color` = ?,`pinId` = ?,`group` = ?,`description` = ? WHERE `pinId` = ?";
    }
}
