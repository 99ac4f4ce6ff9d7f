// Stand-in for a Google datatransport SQLiteEventStore lambda that R8 placed under an AppLovin name:
// records that count events of a log source were dropped for a reason.
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

public class d_2 implements persistence.StoreFunction {
    public final long count;
    public final String logSource;
    public final Object reason;

    public d_2(long count, String logSource, Object reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object database) {
        ((SQLiteDatabase) database).execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", new Object[]{logSource, String.valueOf(reason)});
        ((SQLiteDatabase) database).execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, String.valueOf(reason)});
        return null;
    }
}
