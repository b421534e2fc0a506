/*
 * Deletes database files when SQLite reports corruption. It finds the wrapper that owns the
 * reported database and logs its path. If the database is already closed, only its own file is
 * deleted. Otherwise it gathers the attached databases, closes the connection, then deletes each
 * attached file.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperCallback deleter;
    public final DatabaseWrapper[] connections;

    public CorruptionHandler(OpenHelperCallback callback, DatabaseWrapper[] openHelperArr) {
        this.deleter = callback;
        this.connections = openHelperArr;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase database) {
        // connections must contain a wrapper for this database, because the log line dereferences
        // the result.
        DatabaseWrapper connection = WrapperLookup.find(this.connections, database);
        Objects.requireNonNull(this.deleter);

        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + connection.database.getPath());
        SQLiteDatabase db = connection.database;
        if (!db.isOpen()) {
            OpenHelperCallback.deleteDatabaseFile(db.getPath());
            return;
        }
        List<Pair<String, String>> attachedDbs = null;
        // Deletion sits in finally, so files are removed even if closing throws an unchecked
        // exception; a failed attached-database query leaves the list null, so only the main file
        // is deleted.
        try {
            try {
                attachedDbs = db.getAttachedDbs();
            } catch (SQLiteException ignored) {}
            try {
                if (false) {
                    throw (IOException) null;
                }
                connection.close();
            } catch (IOException ignored) {}
        } finally {
            if (attachedDbs != null) {
                for (Pair<String, String> pair : attachedDbs) {
                    OpenHelperCallback.deleteDatabaseFile(pair.second);
                }
            } else {
                OpenHelperCallback.deleteDatabaseFile(db.getPath());
            }
        }
    }
}
