/*
 * Binds pin or chain entities into Room insert statements, with the constant kind choosing the
 * table: 0 writes Pin rows into pins_table, and anything else writes Chain rows into chains_table.
 * Room calls createQuery for the SQL and bind for each entity, and both switch on the same kind,
 * so the placeholder positions bound in bind must follow the column list of the matching query.
 * INSERT OR ABORT makes a constraint violation abort the statement.
 */
package app.pin;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import converters.Converters;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

class MapInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed per instance, so one adapter handles a single entity type; passing the other type to
     * bind fails on the cast.
     */
    public final int kind;
    final AppDatabase database;

    public MapInsertAdapter(AppDatabase database, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = database;
    }

    // Kind 0 inserts pins, any other kind inserts chains
    @Override
    public String createQuery() {
        switch (this.kind) {
            default:
                // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is inserted
                // without an explicit id value.
                return "INSERT OR ABORT INTO `chains_table` (`name`,`data`,`color`,`chainId`,`group`,`cyclical`,`description`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
            case 0:
                return "INSERT OR ABORT INTO `pins_table` (`name`,`latitude`,`longitude`,`color`,`pinId`,`group`,`description`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            default:
                Chain chain = (Chain) entity;
                if (chain.getLabel() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, chain.getLabel());
                }

                // The node list is stored in the data column as one string built by
                // Converters.fromList.
                Converters converters = this.database.converters;
                List list = chain.getNodes();
                Objects.requireNonNull(converters);
                Intrinsics.checkNotNullParameter(list, "list");
                statement.bindString(2, Converters.fromList(list));
                statement.bindLong(3, chain.getColor());
                statement.bindLong(4, chain.getChainId());
                if (chain.getGroup() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, chain.getGroup());
                }

                // The flag is stored as 1 or 0, as SQLite has no boolean type.
                long cyclical = chain.isCyclical() ? 1 : 0;
                statement.bindLong(6, cyclical);
                if (chain.getDescription() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, chain.getDescription());
                }

                return;
            case 0:
                Pin pin = (Pin) entity;
                if (pin.getLabel() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pin.getLabel());
                }

                // Pins keep their coordinates in two double columns, whereas chains pack their
                // positions into the data string.
                statement.bindDouble(2, pin.getLatitude());
                statement.bindDouble(3, pin.getLongitude());
                statement.bindLong(4, pin.getColor());
                statement.bindLong(5, pin.getPinId());
                if (pin.getGroup() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, pin.getGroup());
                }

                if (pin.getDescription() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, pin.getDescription());
                    return;
                }
        }
    }
}
