/*
 * Runs a Room query against the app database and returns one list holding an object per cursor
 * row, with the entity type selected by the kind set at construction. The call method hands off to
 * query, which opens a cursor through ItemViewFactory.queryCursorCopy, looks up every column index
 * by name, builds one object per row and closes the cursor in a finally block. Chain rows also
 * turn their stored data string into a node list with Converters.fromString. The query object is
 * released when the callable is finalized.
 */
package app.pin;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import converters.Converters;
import app.support.ItemViewFactory;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

class ListQueryCallable implements Callable {
    final RoomSQLiteQuery query;

    final AppDatabase database;

    /**
     * Selects the entity read: 0 for pins, anything else for chains; it only changes behavior in
     * query and finalize.
     */
    final public int kind;

    /**
     * Both branches assign the same two fields, so the result does not depend on whether i equals
     * 1.
     */
    public ListQueryCallable(AppDatabase dataBase, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        if (i != 1) {
            this.database = dataBase;
            this.query = roomSQLiteQuery;
            return;
        }
        this.database = dataBase;
        this.query = roomSQLiteQuery;
    }

   public  List query() {
        // kind 0 reads pins, any other kind reads chains
        if (this.kind != 0) {
            // The cursor is closed in the finally block even when a column lookup or row
            // conversion throws.
            Cursor query = ItemViewFactory.queryCursorCopy(this.database.db, this.query, false, null);
            try {
                // getColumnIndexOrThrow throws if the result lacks a named column, so the query
                // must select all seven chain columns.
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                int dataIndex = CursorUtil.getColumnIndexOrThrow(query, "data");
                int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
                int chainIdIndex = CursorUtil.getColumnIndexOrThrow(query, "chainId");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(query, "group");
                int cyclicalIndex = CursorUtil.getColumnIndexOrThrow(query, "cyclical");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
                // Initial capacity is the row count, so the list need not grow while rows are
                // added.
                ArrayList chains = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                    String data = query.isNull(dataIndex) ? null : query.getString(dataIndex);
                    // Throws if the database holds no Converters instance, even though fromString
                    // is then called statically.
                    Objects.requireNonNull(this.database.converters);
                    // A SQL NULL in the data column throws here instead of producing a chain
                    // without nodes.
                    Intrinsics.checkNotNullParameter(data, "str");
                    List nodes = Converters.fromString(data);
                    int color = query.getInt(colorIndex);
                    long chainId = query.getLong(chainIdIndex);
                    String group = query.isNull(groupIndex) ? null : query.getString(groupIndex);
                    // Any nonzero stored value reads as true, so 0 gives false and 1 or 2 give
                    // true.
                    boolean cyclical = query.getInt(cyclicalIndex) != 0;
                    chains.add(new Chain(name, nodes, color, chainId, group, cyclical, query.isNull(descriptionIndex) ? null : query.getString(descriptionIndex)));
                }
                return chains;
            } finally {
                query.close();
            }
        } else {
            // The pin branch follows the same steps as the chain branch, with pin columns and no
            // converter.
            Cursor query2 = ItemViewFactory.queryCursorCopy(this.database.db, this.query, false, null);
            try {
                int nameIndex = CursorUtil.getColumnIndexOrThrow(query2, "name");
                int latitudeIndex = CursorUtil.getColumnIndexOrThrow(query2, "latitude");
                int longitudeIndex = CursorUtil.getColumnIndexOrThrow(query2, "longitude");
                int colorIndex = CursorUtil.getColumnIndexOrThrow(query2, "color");
                int pinIdIndex = CursorUtil.getColumnIndexOrThrow(query2, "pinId");
                int groupIndex = CursorUtil.getColumnIndexOrThrow(query2, "group");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query2, "description");
                ArrayList pins = new ArrayList(query2.getCount());
                while (query2.moveToNext()) {
                    String name = query2.isNull(nameIndex) ? null : query2.getString(nameIndex);
                    // Numeric columns are read without isNull checks, unlike the string columns,
                    // which map SQL NULL to null.
                    double latitude = query2.getDouble(latitudeIndex);
                    double longitude = query2.getDouble(longitudeIndex);
                    int color = query2.getInt(colorIndex);
                    long pinId = query2.getLong(pinIdIndex);
                    String group = query2.isNull(groupIndex) ? null : query2.getString(groupIndex);
                    String description = query2.isNull(descriptionIndex) ? null : query2.getString(descriptionIndex);
                    // Constructor arguments follow the column order looked up above.
                    pins.add(new Pin(name, latitude, longitude, color, pinId, group, description));
                }
                return pins;
            } finally {
                query2.close();
            }
        }
    }



    /**
     * Both branches release the same query once the callable is garbage-collected, so it must not
     * be used after that.
     */
    @Override
    protected void finalize( ) {
        switch (this.kind) {
            default:
                this.query.release();
                return;
            case 0:
                this.query.release();
                return;
        }
    }

    /**
     * Both cases return the result of query, so callers get a List whichever kind is set.
     */
    @Override
    public Object call(){
        switch (this.kind) {
            case 0:
                return query();
            default:
                return query();
        }
    }

}
