// Stands for datatransport's SQLiteEventStore.loadBatch transaction lambda (kind 2): the context's next events.
package app.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.event.store.EventStoreConfig;
import app.event.store.PersistedEvent;

import transport.TransportContext;

import eventstore.SqlEventStore;

import java.util.ArrayList;

import transport.TransportEvent;

public final class LoadBatchTransaction implements SqlEventStore.Transaction {
    public final SqlEventStore store;
    public final int kind;
    public final TransportContext context;

    public LoadBatchTransaction(SqlEventStore store, int kind, TransportContext context) {
        this.store = store;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        ArrayList<PersistedEvent> batch = new ArrayList<>();
        Long contextId = SqlEventStore.findContextId(database, context);
        if (contextId == null) {
            return batch;
        }
        // Unlike datatransport's SQLiteEventStore, this reads no payload encoding or metadata
        // rows, and it takes the default batch size rather than the store's configured one.
        Cursor cursor = database.rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms, payload FROM events WHERE context_id = ? LIMIT ?",
                new String[]{contextId.toString(), String.valueOf(EventStoreConfig.DEFAULT.loadBatchSize)});
        try {
            while (cursor.moveToNext()) {
                TransportEvent event = new TransportEvent(cursor.getString(1), cursor.getBlob(4), cursor.getLong(2), cursor.getLong(3));
                batch.add(new PersistedEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return batch;
    }
}
