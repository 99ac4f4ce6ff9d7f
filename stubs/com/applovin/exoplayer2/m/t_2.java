// Stand-in for a merged lambda class that R8 placed under an AppLovin name (kind as the caller
// passes it): kind 12 joins the "bytes" column of a cursor into one payload (Google datatransport);
// kind 3 is the no-op callback after an event is sent.
package com.applovin.exoplayer2.m;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

public class t_2 implements persistence.StoreFunction {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (((Cursor) cursor).moveToNext()) {
            byte[] chunk = ((Cursor) cursor).getBlob(0);
            out.write(chunk, 0, chunk.length);
        }
        return out.toByteArray();
    }

    /** TransportScheduleCallback.onSchedule: nothing to do. */
    public void onSchedule(Exception error) {
    }
}
