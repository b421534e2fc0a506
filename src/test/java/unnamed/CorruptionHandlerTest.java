/*
 * Runs CorruptionHandler.onCorruption on real SQLite files under Robolectric to check which
 * database files it deletes. An open database with a second file attached is closed and loses both
 * files. A database that is already closed when handed over loses only its main file, so the
 * attached file, made again beforehand, survives.
 */
package unnamed;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CorruptionHandlerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletesFiles() {
        File main = new File(tmp.getRoot(), "a.db");
        File aux = new File(tmp.getRoot(), "b.db");
        // Creating and closing aux first gives the ATTACH an existing file, so both paths exist
        // before onCorruption runs.
        SQLiteDatabase.openOrCreateDatabase(aux, null).close();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(main, null);
        db.execSQL("ATTACH DATABASE ? AS aux", new Object[] {aux.getPath()});
        // Apart from the callback, the handler gets only a one-slot DatabaseWrapper array that
        // stays empty.
        CorruptionHandler h = new CorruptionHandler(new OpenHelperCallback(), new DatabaseWrapper[1]);
        h.onCorruption(db);
        assertFalse(db.isOpen());
        assertFalse(main.exists() || aux.exists());

        // A closed database loses only its own files.
        SQLiteDatabase.openOrCreateDatabase(aux, null).close();
        SQLiteDatabase closed = SQLiteDatabase.openOrCreateDatabase(main, null);
        closed.close();
        h.onCorruption(closed);
        assertFalse(main.exists());
        assertTrue(aux.exists());
    }
}
