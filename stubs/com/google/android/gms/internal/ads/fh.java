// Stand-in for Google Mobile Ads' flag registry (minified name fh): the flags the app reads, and the
// step that loads flags for a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class fh {
    /** Whether initialisation may run off the calling thread. */
    public static final ah L9 = new ah("gads:init:init_on_bg_thread", Boolean.FALSE);
    /** Whether an overlay event's text is ignored. */
    public static final ah X9 = new ah("gads:overlay:ignore_event_text", Boolean.FALSE);

    public static Context context;

    /** Loads the flags for the context; only the defaults exist here, so this keeps the context. */
    public static void a(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }
}
