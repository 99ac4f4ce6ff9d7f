/*
 * Packs many small callbacks into one class: the constructor captures an owner, two values and a
 * kind, and each interface method casts these to the types its chosen body needs. The largest
 * method, apply, does SQLite work for an event store. Kind 4 inserts an event with its context,
 * chunks and metadata, kind 5 runs a statement, a query and a purge, kind 6 reads rows into
 * records, and other kinds build a metrics report. execute runs kind 4 in a transaction, then
 * schedules an upload. The rest forward UI clicks, dismissals, connector setup and analytics
 * sends.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reporting.ActionViewHolder;
import reporting.MetricsReporter;

import com.applovin.exoplayer2.h.ad_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.a0_2;
import com.renvilin.photobgremover.Activities.AutoRemBgActivity;
import com.renvilin.photobgremover.Editor.PhotoEditorView;
import com.renvilin.photobgremover.MainActivity;

import app.core.ValueHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.LogHelper;

import app.editor.EditorSession;

import protos.ErrorType;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, sync.CriticalSection, persistence.StoreFunction, OnSuccessListener, deferred.DeferredCallback, lc.OverlayListener, photo.listeners.ItemClickListener  {
    // Selects which callback body runs; b, c and d hold that body's captured values.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Arguments map to fields out of order: owner goes to b, first to c, second to d and kind to
     * a. For example, execute builds new c_2(store, event, context, 4), so apply's kind 4 body
     * reads the store from b, the event from c and the destination from d.
     */
    public c_2(Object owner, Object first, Object second, int kind) {
        this.a = kind;
        this.b = owner;
        this.c = first;
        this.d = second;
    }

    /**
     * Casts b to EventDatabase before the switch, so every kind that reaches apply must have
     * captured an event store; object is a SQLiteDatabase for kinds 4 and 5 and a Cursor for every
     * other kind.
     */
    @Override
    public final Object apply(Object object) {
        // Shared by two bodies: kind 4 reports it when the store is full, and the default body
        // maps reason code 2 to it.
        diagnostics.DropReason cacheFull = diagnostics.DropReason.CACHE_FULL;
        // Zero boxed once and written both as next_request_ms for a new context and as
        // num_attempts for a new event.
        Integer integer = 0;
        int kind = this.a;
        Object second = this.d;
        Object first = this.c;
        persistence.EventDatabase store = (persistence.EventDatabase) this.b;
        switch (kind) {
            case 4: {
                runtime.StoredEvent event = (runtime.StoredEvent) first;
                runtime.Destination context = (runtime.Destination) second;
                SQLiteDatabase database = (SQLiteDatabase) object;
                publish.PayloadEncoding fallbackName = persistence.EventDatabase.DEFAULT_ENCODING;
                // Database size is page_size times page_count; for example 4096-byte pages and 250
                // pages give 1,024,000 bytes, which is then compared against
                // limits.maxStorageBytes.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                persistence.StoreLimits limits = store.limits;
                Long result;
                // When the size is at or above the limit, equality included, nothing is inserted:
                // one drop with CACHE_FULL is recorded for the event's transport name in its own
                // transaction, and -1 is returned instead of a row id.
                if (dbSize >= limits.maxStorageBytes) {
                    String transportName = event.transportName;
                    store.inTransaction(new d_2(1L, transportName, cacheFull));
                    result = -1L;
                } else {
                    // Reuses the existing transport_contexts row for this destination; otherwise
                    // inserts one whose priority is stored as an integer code from PriorityCodes
                    // and whose extras, if present, are Base64 text with default flags.
                    Long existingId = persistence.EventDatabase.findContextId(database, context);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", context.backendName);
                        values.put("priority", Integer.valueOf(mapping.PriorityCodes.toCode(context.priority)));
                        values.put("next_request_ms", integer);
                        byte[] extras = context.extras;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] payload = event.payload.bytes;
                    int payloadLength = payload.length;
                    int maxInline = limits.maxInlineBytes;
                    boolean inline;
                    // A payload exactly maxInlineBytes long still counts as inline; only longer
                    // payloads go to event_payloads.
                    if (payloadLength <= maxInline) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", event.payload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", integer);
                    values.put("inline", Boolean.valueOf(inline));
                    // Non-inline events keep an empty byte array in the payload column, so that
                    // column is never null; their bytes live in the event_payloads rows keyed by
                    // the new event id.
                    values.put("payload", inline ? payload : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    // Payloads over the inline limit are stored as numbered chunks.
                    if (!inline) {
                        // Chunk count is the ceiling of length over the limit: 2500 bytes with a
                        // 1000-byte limit gives 3 chunks covering 0 to 1000, 1000 to 2000 and 2000
                        // to 2500, with sequence 1 to 3, and Math.min clips the last one.
                        int chunkCount = (int) Math.ceil((double) payload.length / maxInline);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxInline, Math.min(sequence * maxInline, payload.length));
                            ContentValues row = new ContentValues();
                            row.put("event_id", Long.valueOf(eventId));
                            row.put("sequence_num", Integer.valueOf(sequence));
                            row.put("bytes", chunk);
                            database.insert("event_payloads", null, row);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, each linked to the new
                    // event id; an empty map adds no rows.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry =
                            (Map.Entry) iterator.next();
                        ContentValues row = new ContentValues();
                        row.put("event_id", Long.valueOf(eventId));
                        row.put("name",
                            (String) entry.getKey());
                        row.put("value",
                            (String) entry.getValue());
                        database.insert("event_metadata", null, row);
                    }
                    // The new events row id is what execute unboxes after the transaction.
                    result = eventId;
                }
                return result;
            }
            case 5: {
                // Here first is a statement to execute and second is a query whose cursor is
                // handed to a StoreCallback of kind 2 on this store.
                String statement = (String) first;
                String query = (String) second;
                SQLiteDatabase database = (SQLiteDatabase) object;
                publish.PayloadEncoding fallbackName = persistence.EventDatabase.DEFAULT_ENCODING;
                // getClass on the captured store throws NullPointerException early if it is null.
                store.getClass();
                // Order matters: the statement runs before the query so the query sees its effect,
                // and the purge of events with 16 or more attempts runs only after the callback
                // has seen the rows.
                database.compileStatement(statement).execute();
                persistence.EventDatabase.withCursor(database.rawQuery(query, null), new persistence.StoreCallback(store, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 6: {
                // Reads each cursor row into a PersistedRecord appended to the caller's list and
                // returns null, so results come back only through that list; every record shares
                // the captured destination.
                List events = (List) first;
                runtime.Destination context = (runtime.Destination) second;
                Cursor cursor = (Cursor) object;
                publish.PayloadEncoding fallbackName = persistence.EventDatabase.DEFAULT_ENCODING;
                store.getClass();
                while (cursor.moveToNext()) {
                    // Column layout the cursor must follow: 0 id, 1 transport name, 2 event
                    // millis, 3 uptime millis, 4 payload encoding, 5 inline payload, 6 code, 7
                    // inline flag.
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    builders.EventBuilder builder = new builders.EventBuilder(3);
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with NullPointerException,
                    // leaving the records already added in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    String encoding;
                    // Inline rows take the payload blob from column 5; other rows query their
                    // chunks from event_payloads ordered by sequence_num, matching the order kind
                    // 4 wrote them in, and use what withCursor returns with t_2(12) as the payload
                    // bytes.
                    if (inline != 0) {
                        encoding = cursor.getString(4);
                        // A null encoding column falls back to DEFAULT_ENCODING in both branches.
                        builder.setPayload(new runtime.Payload(encoding == null ? persistence.EventDatabase.DEFAULT_ENCODING : new publish.PayloadEncoding(encoding), cursor.getBlob(5)));
                    } else {
                        encoding = cursor.getString(4);
                        byte[] payload = (byte[]) persistence.EventDatabase.withCursor(store.getDatabase().query(
                            "event_payloads", new String[]{"bytes"}, "event_id = ?",
                            new String[]{String.valueOf(eventId)}, null, null, "sequence_num"),
                            new com.applovin.exoplayer2.m.t_2(12));
                        builder.setPayload(new runtime.Payload(encoding == null ? persistence.EventDatabase.DEFAULT_ENCODING : new publish.PayloadEncoding(encoding), payload));
                    }
                    // code stays unset on the builder when column 6 is SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    runtime.StoredEvent event = builder.build();
                    events.add(new persistence.PersistedRecord(eventId, context, event));
                }
                return null;
            }
            default:
                // Groups the cursor's rows by backend name into first, then fills the processor's
                // sources, time window, global stats and namespace, and returns a MetricsReport
                // built from them.
                Map grouped = (Map) first;
                app.processing.FilterProcessor processor = (app.processing.FilterProcessor) second;
                Cursor cursor = (Cursor) object;
                publish.PayloadEncoding fallbackName = persistence.EventDatabase.DEFAULT_ENCODING;
                store.getClass();
                while (cursor.moveToNext()) {
                    String backend = cursor.getString(0);
                    // Reason codes 1 to 6 map to specific drop reasons and 0 to REASON_UNKNOWN;
                    // any other code, such as 9, logs a warning and also becomes REASON_UNKNOWN.
                    int reasonCode = cursor.getInt(1);
                    diagnostics.DropReason reason = diagnostics.DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = diagnostics.DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = diagnostics.DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = diagnostics.DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = diagnostics.DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = diagnostics.DropReason.SERVER_ERROR;
                        } else {
                            LogHelper.warnFormat(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long eventId = cursor.getLong(2);
                    // Creates each backend's list the first time that backend is seen, so rows for
                    // the same backend add to one list in cursor order.
                    if (!grouped.containsKey(backend)) {
                        grouped.put(backend, new ArrayList<>());
                    }
                    ((List) grouped.get(backend)).add(new diagnostics.DroppedEvents(eventId, reason));
                }
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    int defaultValue = diagnostics.SourceMetrics.DEFAULT_VALUE;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Each backend becomes one SourceMetrics holding a read-only view of its list.
                    diagnostics.SourceMetrics dropped = new diagnostics.SourceMetrics(key, Collections.unmodifiableList(value));
                    ((List) processor.sources).add(dropped);
                }
                // Reads last_metrics_upload_ms in its own transaction; ClockCallback receives the
                // current wall-clock time, and its result becomes the report's time window.
                long now = ((time.WallClock) store.clock).getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                diagnostics.TimeRange globalState;
                try {
                    globalState = (diagnostics.TimeRange) persistence.EventDatabase.withCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                        new persistence.ClockCallback(now, 1));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                processor.window = globalState;
                int limit = diagnostics.GlobalStats.DEFAULT_VALUE;
                ValueHolder builder = new ValueHolder(17);
                // Storage stats pair the current size, page_size times page_count, with the
                // maxStorageBytes of StoreLimits.DEFAULT rather than of store.limits.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long dbSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorage = persistence.StoreLimits.DEFAULT.maxStorageBytes;
                builder.value = new diagnostics.StorageStats(dbSize, maxStorage);
                processor.globalStats = new diagnostics.GlobalStats((diagnostics.StorageStats) builder.value);
                // Namespace is fetched from the provider each time a report is built.
                processor.namespace = (String) store.namespaceProvider.get();
                // The report gets a read-only view of sources while processor.sources itself stays
                // the list filled above.
                return new diagnostics.MetricsReport((diagnostics.TimeRange) processor.window, Collections.unmodifiableList((List) processor.sources), (diagnostics.GlobalStats) processor.globalStats, (String) processor.namespace);
        }
    }

    /**
     * Does nothing when the holder's handle is already UNAVAILABLE; otherwise registers listener
     * under key with the connector from provider and keeps the returned handle in the holder.
     */
    @Override
    public final void attachBackend(deferred.ValueProvider provider) {
        ActionViewHolder holder = (ActionViewHolder) this.b;
        String key = (String) this.c;
        connector.ConnectorListener listener = (connector.ConnectorListener) this.d;
        if (holder.handle != ActionViewHolder.UNAVAILABLE) {
            connector.ConnectorHandle handler = holder.handle = ((connector.Connector) provider.get()).registerListener(key, listener);
            synchronized (holder) {
                // Names collected before the connector became available are registered now.
                if (!holder.pendingNames.isEmpty()) {
                    handler.registerEventNames(holder.pendingNames);
                    // Replacing the set rather than clearing it leaves the set already passed to
                    // registerEventNames untouched, and this swap happens under the same lock as
                    // the flush.
                    holder.pendingNames = new HashSet();
                }
            }
        }
    }

    /**
     * Kind 12 serves a backgrounds list, kind 13 an overlay frame list and any other kind a
     * sticker path list; each scrolls the tapped item to centre and loads its image through Glide
     * into a target tied to the owner.
     */
    @Override
    public final void onItemClick(int position) {
        int kind = this.a;
        Object second = this.d;
        Object first = this.c;
        Object owner = this.b;
        switch (kind) {
            case 12: {
                app.editor.fragments.BackgroundsFragment fragment = (app.editor.fragments.BackgroundsFragment) owner;
                RecyclerView view = (RecyclerView) first;
                LinearLayoutManager manager = (LinearLayoutManager) second;
                fragment.getClass();
                // Scrolling is skipped when the RecyclerView is null or position is -1 or below;
                // the item lookup below still uses position.
                if (view != null && position > -1) {
                    ((MainActivity) fragment.requireActivity()).smoothScrollToCenter(position, manager, view);
                }
                models.BackgroundItem item = (models.BackgroundItem) fragment.items.get(position);
                editor.BitmapSource source = fragment.bitmapSource;
                // Refreshes backgroundView from the editor's source view whenever the session has
                // an editor with a source.
                if (source != null) {
                    PhotoEditorView editor = ((EditorSession) source).editorView;
                    if (editor != null && editor.getSource() != null) {
                        fragment.backgroundView = editor.getSource();
                    }
                }
                // Position 0 is the no-background entry: in mode 1 it clears the image with
                // resource 0, in any other mode it changes nothing. Any other item loads from its
                // path, or from its resource id when path is null, with callback kind 1 or 0
                // respectively.
                if (position == 0) {
                    if (fragment.mode == 1) {
                        ImageView backgroundView = fragment.backgroundView;
                        if (backgroundView != null) {
                            backgroundView.setImageResource(0);
                        }
                    }
                } else if (item != null) {
                    String url = item.path;
                    if (url == null) {
                        com.bumptech.glide.Glide.with(fragment.context).asBitmap().load(item.resId).into(new app.editor.fragments.PreviewBitmapCallback(fragment, 0));
                    } else {
                        com.bumptech.glide.Glide.with(fragment.context).asBitmap().load(url).into(new app.editor.fragments.PreviewBitmapCallback(fragment, 1));
                    }
                }
                return;
            }
            case 13: {
                app.editor.fragments.OverlayLayer layer = (app.editor.fragments.OverlayLayer) owner;
                RecyclerView view = (RecyclerView) first;
                LinearLayoutManager manager = (LinearLayoutManager) second;
                layer.getClass();
                if (view != null && position > -1) {
                    ((MainActivity) layer.requireActivity()).smoothScrollToCenter(position, manager, view);
                }
                // Loads item.path into a ProcessedBitmapTarget of kind 4, with no resource-id
                // fallback like the one kind 12 has.
                models.BackgroundItem item = (models.BackgroundItem) layer.frames.get(position);
                editor.BitmapSource source = layer.editorHolder;
                if (source != null) {
                    PhotoEditorView editor = ((EditorSession) source).editorView;
                    if (editor != null) {
                        if (editor.getSource() != null) {
                            layer.previewImage = editor.getSource();
                        }
                    }
                }
                com.bumptech.glide.Glide.with(layer.context).asBitmap().load(item.path).into(new app.listeners.ProcessedBitmapTarget(layer, 4));
                return;
            }
            default: {
                app.editor.fragments.StickerLayer layer = (app.editor.fragments.StickerLayer) owner;
                // Here c holds the layout manager and d the path list, the reverse of the other
                // bodies, and the scroll always runs against layer.adapterView.
                LinearLayoutManager manager = (LinearLayoutManager) first;
                List paths = (List) second;
                ((MainActivity) layer.requireActivity()).smoothScrollToCenter(position, manager, layer.adapterView);
                String path = (String) paths.get(position);
                // Glide is bound to the application context rather than the activity, and the
                // result goes to a ProcessedBitmapTarget of kind 5.
                com.bumptech.glide.Glide.with(layer.activity.getApplicationContext()).asBitmap().load(path).into(new app.listeners.ProcessedBitmapTarget(layer, 5));
                return;
            }
        }
    }

    /**
     * On dismissal, shows the activity's overlay titled Replace for the captured path on the
     * camera tab, with a MultiTaskHandler of kind 27 carrying the captured name.
     */
    @Override
    public final void onDismiss(View view) {
        AutoRemBgActivity activity = (AutoRemBgActivity) this.b;
        String path = (String) this.c;
        String name = (String) this.d;
        AutoRemBgActivity.showOverlay(activity, "Replace", path, activity.cameraTab,
            new app.dispatch.MultiTaskHandler(activity, 27, name));
    }

    /**
     * Stores an event, then requests an upload. It runs apply's kind 4 body inside a store
     * transaction and discards the row id. It then schedules the destination with arguments 1 and
     * false, even when that id is -1 because the store was full.
     */
    @Override
    public final Object execute() {
        scheduling.EventScheduler owner = (scheduling.EventScheduler) this.b;
        runtime.Destination context = (runtime.Destination) this.c;
        runtime.StoredEvent event = (runtime.StoredEvent) this.d;
        persistence.EventDatabase store = (persistence.EventDatabase) owner.eventStore;
        store.getClass();
        // These fill the debug message in order: priority, transport name, backend name.
        Object[] logArgs = {context.priority, event.transportName, context.backendName};
        String tag = LogHelper.tagFor("SQLiteEventStore");
        // The message is formatted only when debug logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
        }
        ((Long) store.inTransaction(new c_2(store, event, context, 4))).longValue();
        ((jobs.UploadScheduler) owner.workScheduler).schedule(context, 1, false);
        return null;
    }

    /**
     * Forwards b, c and d together with the received object to a_2.O; no kind check is made.
     */
    @Override
    public final void invoke(Object object) {
        a_2.O((b_2.a_2) this.b, (ad_2) this.c,
            (com.applovin.exoplayer2.j.h_2) this.d, (b_2) object);
    }

    /**
     * Kind 1 passes the owner, c and d to ui.a.c_2.d; any other kind passes them to ui.a.d_2.a,
     * where c is a List and d the n_2 object, so the two bodies hold n_2 in different captures.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 holder, com.applovin.impl.mediation.debugger.ui.d.c_2 adapter) {
        int kind = this.a;
        Object second = this.d;
        Object first = this.c;
        Object owner = this.b;
        switch (kind) {
            case 1:
                com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) owner,
                    (com.applovin.impl.sdk.n_2) first,
                    (com.applovin.impl.mediation.debugger.b.a.a_2) second,
                    holder, adapter);
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d_2.a(
                    (com.applovin.impl.mediation.debugger.ui.a.d_2) owner,
                    (List) first,
                    (com.applovin.impl.sdk.n_2) second,
                    holder, adapter);
                break;
        }
    }

    /**
     * Receives an id string and sends one analytics event at DEFAULT priority: kind 8 tags it with
     * the dismiss type mapped from the captured key, and any other kind with the error type mapped
     * from the captured key.
     */
    @Override
    public final void onSuccess(Object object) {
        publish.EventPriority priority = publish.EventPriority.DEFAULT;
        int kind = this.a;
        Object second = this.d;
        Object first = this.c;
        Object owner = this.b;
        switch (kind) {
            case 8: {
                model.MessageData requestBuilder = (model.MessageData) first;
                protos.DismissKey key = (protos.DismissKey) second;
                String id = (String) object;
                MetricsReporter generator = (MetricsReporter) owner;
                HashMap cache = MetricsReporter.ERROR_TYPES;
                generator.getClass();
                // The dismiss type comes from the static DISMISS_TYPES map keyed by the captured
                // dismiss key, and is set between the calls to c() and a() on the message.
                protos.DismissType value = (protos.DismissType) MetricsReporter.DISMISS_TYPES.get(key);
                a0_2 message = generator.createEventBuilder(requestBuilder, id);
                message.c();
                protos.AnalyticsEvent.setDismissType((protos.AnalyticsEvent) message.b, value);
                // The built event travels as its protobuf byte form, and the transport is read
                // from the reporter's holder at send time.
                byte[] bytes = ((protos.AnalyticsEvent) message.a()).toByteArray();
                runtime.EventTransport transport = (runtime.EventTransport) generator.transportHolder.value;
                publish.OutgoingEvent event = new publish.OutgoingEvent(bytes, priority, null);
                transport.getClass();
                transport.send(event, new com.applovin.exoplayer2.m.t_2(3));
                return;
            }
            default: {
                model.MessageData requestBuilder = (model.MessageData) first;
                protos.ErrorKey key = (protos.ErrorKey) second;
                String id = (String) object;
                MetricsReporter generator = (MetricsReporter) owner;
                HashMap cache = MetricsReporter.ERROR_TYPES;
                generator.getClass();
                // Same flow as kind 8, except the type is an ErrorType looked up in ERROR_TYPES by
                // the captured error key.
                ErrorType item = (ErrorType) MetricsReporter.ERROR_TYPES.get(key);
                a0_2 message = generator.createEventBuilder(requestBuilder, id);
                message.c();
                protos.AnalyticsEvent.setErrorType((protos.AnalyticsEvent) message.b, item);
                byte[] bytes = ((protos.AnalyticsEvent) message.a()).toByteArray();
                runtime.EventTransport transport = (runtime.EventTransport) generator.transportHolder.value;
                publish.OutgoingEvent event = new publish.OutgoingEvent(bytes, priority, null);
                transport.getClass();
                transport.send(event, new com.applovin.exoplayer2.m.t_2(3));
                return;
            }
        }
    }
}
