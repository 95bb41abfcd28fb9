/*
 * Declares the abstract Room database with one DAO accessor and a process-wide holder: getInstance
 * returns whatever setInstance last stored, or null before any call.
 */
package world.history.maap.database;

import app.pin.RecceDatabaseCompanion;
import app.pin.PinDao;

import androidx.room.RoomDatabase;

public abstract class RecceDatabase extends RoomDatabase {
    public abstract PinDao getDao();

    /**
     * volatile so an instance stored by one thread is seen by readers on other threads.
     */
    private static volatile RecceDatabase INSTANCE;
    public static final RecceDatabaseCompanion COMPANION = new RecceDatabaseCompanion(0);

    public static final RecceDatabase getInstance(){ return INSTANCE;};

    public static final void setInstance(RecceDatabase instance) {INSTANCE = instance;}

}
