/*
 * close() closes the underlying SQLiteDatabase, which every holder of the database field then sees
 * closed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Wraps one open SQLiteDatabase. */
public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        database.close();
    }
}
