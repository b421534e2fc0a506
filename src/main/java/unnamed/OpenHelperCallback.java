/*
 * Removes a corrupt database's files from disk through SQLiteDatabase.deleteDatabase.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** The open helper's callback; deletes the files of a database found corrupt. */
public final class OpenHelperCallback {
    /** Deletes the database file and its journal, WAL and SHM files; in-memory paths have none. */
    public static void deleteDatabaseFile(String path) {
        // An empty or blank path, or ":memory:" in any letter case, names no file, so nothing is
        // deleted.
        if (":memory:".equalsIgnoreCase(path) || path.trim().isEmpty()) {
            return;
        }
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
