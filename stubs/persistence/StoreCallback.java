// Stand-in for a Google datatransport SQLiteEventStore lambda (kind as the caller passes it): reads
// the events that reached the attempt limit and records them as dropped.
package persistence;

import android.database.Cursor;

public class StoreCallback implements StoreFunction {
    public final EventDatabase store;
    public final int kind;

    public StoreCallback(EventDatabase store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        while (((Cursor) cursor).moveToNext()) {
            store.inTransaction(new com.applovin.exoplayer2.a.d_2(((Cursor) cursor).getInt(0), ((Cursor) cursor).getString(1), diagnostics.DropReason.MAX_RETRIES_REACHED));
        }
        return null;
    }
}
