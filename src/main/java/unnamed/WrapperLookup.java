/*
 * Caches one DatabaseWrapper per caller-supplied one-slot holder and builds a new wrapper only
 * when the held one wraps a different database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class WrapperLookup {
    private WrapperLookup() {
    }

    /**
     * Returns the wrapper held in the one-slot array when it wraps this database; otherwise makes
     * one and stores it there.
     */
    public static DatabaseWrapper find(DatabaseWrapper[] holder, SQLiteDatabase database) {
        DatabaseWrapper wrapper = holder[0];
        // Compares by identity, so a different SQLiteDatabase object, even for the same file,
        // replaces the cached wrapper; holder must have at least one slot or this throws.
        if (wrapper == null || wrapper.database != database) {
            wrapper = new DatabaseWrapper(database);
            holder[0] = wrapper;
        }
        return wrapper;
    }
}
