// Stands for datatransport's SQLiteEventStore: events and their transport contexts in a local SQLite file.
package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Base64;

import transport.TransportContext;

import guard.CriticalSection;
import guard.CriticalSectionGuard;
import guard.GuardException;

/**
 * Keeps events in two tables created on first open, with no schema version or migrations, unlike
 * datatransport's SQLiteEventStore, whose schema manager upgrades a versioned schema.
 */
public final class SqlEventStore implements EventStore, CriticalSectionGuard {
    /** A body run inside one store transaction. */
    public interface Transaction {
        Object apply(SQLiteDatabase database);
    }

    public final Context context;
    public final long cleanUpAge;
    private SQLiteDatabase database;

    public SqlEventStore(Context context, long cleanUpAge) {
        this.context = context;
        this.cleanUpAge = cleanUpAge;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("com.google.android.datatransport.events"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
        }
        return database;
    }

    /** The row id of the context, or null when no event was ever stored for it. */
    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        String extras = context.extras == null ? "" : Base64.encodeToString(context.extras, Base64.DEFAULT);
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND IFNULL(extras, '') = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal()), extras});
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(Transaction transaction) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = transaction.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runGuarded(CriticalSection section) {
        SQLiteDatabase db = getDatabase();
        try {
            // Tries once and fails at once on a locked database, unlike datatransport, which keeps
            // retrying until its critical-section timeout passes.
            db.beginTransactionNonExclusive();
        } catch (SQLiteDatabaseLockedException e) {
            throw new GuardException("Timed out while trying to acquire the lock.", e);
        }
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int cleanUp() {
        long oldest = System.currentTimeMillis() - cleanUpAge;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }
}
