// Stand-in for Google datatransport's SQLiteEventStore: its database, limits, clock and
// namespace, transactions and the cursor helpers.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import publish.PayloadEncoding;
import runtime.Destination;

public class EventDatabase {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public final SQLiteDatabase database;
    public StoreLimits limits = StoreLimits.DEFAULT;
    public Object clock = new time.WallClock();
    public deferred.ValueProvider namespaceProvider;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Begins at once; datatransport's store retries while the database is locked, up to a timeout.
     */
    public Object inTransaction(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** The id of the destination's transport_contexts row, or null. */
    public static Long findContextId(SQLiteDatabase database, Destination destination) {
        // Matches backend and priority only; datatransport's also matches extras.
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{destination.backendName, String.valueOf(mapping.PriorityCodes.toCode(destination.priority))}, null, null, null);
        return (Long) withCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
