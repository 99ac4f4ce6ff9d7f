// Stand-in for a Google datatransport SQLiteEventStore lambda (kind as the caller passes it): the
// window from the last metrics upload until now.
package persistence;

import android.database.Cursor;

import diagnostics.TimeRange;

public class ClockCallback implements StoreFunction {
    public final long now;
    public final int kind;

    public ClockCallback(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        ((Cursor) cursor).moveToNext();
        return new TimeRange(((Cursor) cursor).getLong(0), now);
    }
}
