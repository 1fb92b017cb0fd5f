/*
 * Critical section whose kind picks the query: kind 0 answers whether any stored event belongs to
 * the job's context, returning a Boolean, and any other kind loads a batch for that context inside
 * a store transaction and returns it as an Iterable.
 */
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

import eventstore.SqlEventStore;

import guard.CriticalSection;

public final class EventQueryTask implements CriticalSection {
    public final int kind;
    public final TransportContext job;
    public final UploadCoordinator owner;

    public EventQueryTask(UploadCoordinator owner, TransportContext job, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                TransportContext context = this.job;
                SqlEventStore store = this.owner.eventStore;
                SQLiteDatabase database = store.getDatabase();
                // Every path ends in endTransaction; only normal returns mark the transaction
                // successful, so an exception rolls it back.
                database.beginTransaction();
                try {
                    Long contextId = SqlEventStore.findContextId(database, context);
                    boolean found = true;
                    // A context with no stored row cannot have events, so FALSE is returned
                    // without querying events.
                    if (contextId == null) {
                        database.setTransactionSuccessful();
                        return Boolean.FALSE;
                    }
                    // LIMIT 1 stops at the first match; moveToNext is true exactly when a row
                    // exists.
                    Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        if (!cursor.moveToNext()) {
                            found = false;
                        }
                        Boolean result = Boolean.valueOf(found);
                        cursor.close();
                        database.setTransactionSuccessful();
                        return result;
                    } catch (Throwable e) {
                        // Closes the cursor on failure before rethrowing.
                        cursor.close();
                        throw e;
                    }
                } finally {
                    database.endTransaction();
                }
            default:
                TransportContext queryContext = this.job;
                SqlEventStore sqlStore = this.owner.eventStore;
                return (Iterable) sqlStore.inTransaction(new LoadBatchTransaction(sqlStore, 2, queryContext));
        }
    }
}
