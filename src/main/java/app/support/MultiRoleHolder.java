/*
 * Bundles an integer kind with two untyped slots, owner and payload, so one class can fill several
 * unrelated roles picked by the constructor. The roles include a header builder, a pair of
 * counters, a state listener for a balancer, an HTTP response dispatcher, a cancellable scheduled
 * task, a frame logger, a billing purchase query and a request description. Each method casts
 * owner and payload to the types its role needs. Only onStateChange and toString branch on kind,
 * so callers must pair methods with the constructor that filled the slots, or a ClassCastException
 * follows.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import api.ApiResponse;
import api.ErrorUtils;
import api.HttpCall;
import api.ResponseCallback;

import balancer.Balancer;
import balancer.PausableListener;
import balancer.StateRef;

import billing.StoreClient;
import billing.StoreEventLogger;
import billing.StoreEvents;
import billing.StoreResult;
import billing.StoreResults;

import bytes.ByteSequence;
import bytes.DataBuffer;
import bytes.SegmentedBytes;

import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;

import frames.FrameError;

import http.RawResponse;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import jobs.CallbackRunnable;

import logging.DefaultStoreLogger;

import net.HeadersBuilder;

import protocol.FrameSettings;

import requests.HeaderList;

import rpc.AddressGroup;
import rpc.AttributeSet;
import rpc.ConnectivityState;
import rpc.ScheduledTask;
import rpc.StateInfo;
import rpc.StateListener;
import rpc.SubConnection;

import tasks.ProductQueryTask;

import transport.ClientTransport;
import transport.SettingKey;

import web.RequestUrl;

public final class MultiRoleHolder implements StateListener {
    /**
     * Every constructor sets this, directly or through another constructor; onStateChange and
     * toString read it before deciding how to cast the slots.
     */
    public int kind;
    /**
     * Unlike payload this is not final, and the int constructor leaves it null for every kind
     * except 9.
     */
    public Object owner;
    public final Object payload;

    // Kind 7 holds a header builder, kind 9 a pair of counters.
    public MultiRoleHolder(int kind) {
        this.kind = kind;

        if (kind != 7) {
            if (kind != 9) {
                // Any kind other than 7 or 9 leaves both slots null; this includes kind 4 from the
                // no-argument constructor.
                this.payload = null;
                return;
            }

            // Both counters start at zero, and resetCounters is the only method here that touches
            // them.
            this.owner = new AtomicLong();
            this.payload = new AtomicLong();
        } else {
            this.payload = new HeadersBuilder(1);
        }
    }

    // Renders at most the first 64 bytes of the buffer.
    public static String abbreviateBody(DataBuffer buffer) {
        long size = buffer.size;
        // A buffer of 64 bytes or less is decoded whole with no ellipsis. A larger one keeps only
        // its first 64 bytes and gets "..." appended, so a 100-byte body prints 64 bytes and three
        // dots.
        if (size <= 64L) {
            return buffer.snapshot().utf8();
        } else {
            int length = (int) Math.min(size, 64L);
            ByteSequence sub;

            if (length == 0) {
                sub = ByteSequence.EMPTY;
            } else {
                sub = new SegmentedBytes(buffer, length);
            }

            return sub.utf8() + "...";
        }
    }

    /**
     * Kind 10 stores the new state on the pausable listener even while it is paused, and forwards
     * the state to the listener in owner only when it is not paused. Every other kind treats
     * payload as a Balancer and owner as one of its subchannels.
     */
    @Override
    public final void onStateChange(StateInfo stateInfo) {
        switch (this.kind) {
            case 10: {
                PausableListener listener = (PausableListener) this.payload;

                listener.lastState = stateInfo;
                if (listener.paused) {
                    break;
                }

                ((StateListener) this.owner).onStateChange(stateInfo);
                return;
            }
            default: {
                Balancer balancer = (Balancer) this.payload;
                SubConnection subchannel = (SubConnection) this.owner;
                HashMap map = balancer.subchannels;
                AddressGroup addressGroup = subchannel.getAddresses();

                // The lookup key keeps the addresses but uses empty attributes. An update from a
                // subchannel that is not the exact instance stored under that key is ignored.
                AddressGroup key = new AddressGroup(addressGroup.addresses, AttributeSet.EMPTY);

                if (map.get(key) == subchannel) {
                    ConnectivityState transientFailure = ConnectivityState.TRANSIENT_FAILURE;
                    ConnectivityState idle = ConnectivityState.IDLE;

                    // A failure or idle state asks the helper to refresh resolution, and idle also
                    // makes the subchannel request a new connection.
                    if ((stateInfo.state == transientFailure) || (stateInfo.state == idle)) {
                        balancer.helper.refreshResolution();
                    }

                    ConnectivityState newState = stateInfo.state;
                    if (newState == idle) {
                        subchannel.requestConnection();
                    }

                    StateRef stateRef = Balancer.getStateRef(subchannel);

                    // While in transient failure, CONNECTING and IDLE updates are ignored.
                    if (!((StateInfo) stateRef.value).state.equals(transientFailure)
                            || !newState.equals(ConnectivityState.CONNECTING) && !newState.equals(idle)) {
                        // For example, if TRANSIENT_FAILURE is stored, a CONNECTING or IDLE update
                        // is dropped, but another TRANSIENT_FAILURE is stored and passed on
                        // through updateState.
                        stateRef.value = stateInfo;
                        balancer.updateState();
                    }
                }

                return;
            }
        }
    }

    /**
     * Passes the error to the callback in owner for the call in payload. Anything the callback
     * throws goes through ErrorUtils.throwIfFatal and, if that returns, is printed instead of
     * propagated.
     */
    public final void notifyFailure(Throwable th) {
        try {
            ResponseCallback callback = (ResponseCallback) this.owner;
            HttpCall call = (HttpCall) this.payload;
            callback.onFailure(call, th);
        } catch (Throwable th2) {
            ErrorUtils.throwIfFatal(th2);
            th2.printStackTrace();
        }
    }

    /**
     * Kind 5 only. The task's flag is set before the future is cancelled with
     * mayInterruptIfRunning false, so a run already in progress is not interrupted.
     */
    public final void cancel2() {
        ScheduledTask task = (ScheduledTask) this.owner;
        task.cancelled = true;
        ((ScheduledFuture) this.payload).cancel(false);
    }

    /**
     * Validates one header and stores it in payload's builder, replacing every earlier entry whose
     * name matches, ignoring case.
     */
    public final void addHeader(String name, String value) {
        HeadersBuilder builder = (HeadersBuilder) this.payload;
        builder.getClass();

        if (!name.isEmpty()) {
            int length = name.length();
            int i = 0;
            while (i < length) {
                char charAt = name.charAt(i);
                // Names and values may only contain characters 32 to 126. Anything else, such as a
                // tab or 'é' at index 2, throws a message with the hex code and index, for example
                // 0xe9 at 2.
                if (charAt <= 31 || charAt >= 127) {
                    Locale locale = Locale.US;
                    throw new IllegalArgumentException(String.format(locale, "Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(charAt), Integer.valueOf(i), name}));
                }
                i = i + 1;
            }
            // The value is checked only after the name passes, so a bad name is reported first.
            if (value == null) {
                throw new IllegalArgumentException("value == null");
            }
            int valueLength = value.length();
            int j = 0;
            while (j < valueLength) {
                char ch = value.charAt(j);
                if (ch <= 31 || ch >= 127) {
                    Locale locale = Locale.US;
                    throw new IllegalArgumentException(String.format(locale, "Unexpected char %#04x at %d in header value: %s", new Object[]{Integer.valueOf(ch), Integer.valueOf(j), value}));
                }
                j = j + 1;
            }
            // Drop any earlier entries with the same name before adding the new one.
            int index = 0;
            // namesAndValues alternates name and value, so stepping by two visits only names.
            // After a pair is removed, the index moves back two, which gives a net step of zero,
            // so the entry that slid into place is checked too. For example, adding "a" to
            // [A,1,a,2,B,3] keeps A, removes a,2, then checks B at index 2.
            while (true) {
                ArrayList arrayList = (ArrayList) builder.namesAndValues;
                if (index >= arrayList.size()) {
                    break;
                }
                if (name.equalsIgnoreCase((String) arrayList.get(index))) {
                    arrayList.remove(index);
                    arrayList.remove(index);
                    index = index - 2;
                }
                index = index + 2;
            }
            ((ArrayList) builder.namesAndValues).add(name);
            ArrayList namesAndValues = (ArrayList) builder.namesAndValues;
            // Validation ran on the untrimmed value, and control characters were already rejected,
            // so trim here can only strip spaces; the name is stored as given.
            namesAndValues.add(value.trim());
        } else {
            throw new IllegalArgumentException("name is empty");
        }
    }

    /**
     * Kind 6 keeps a Logger in owner and a Level in payload. Each log method checks this first, so
     * it builds message strings only when that level is enabled.
     */
    public final boolean isLoggable2() {
        return ((Logger) this.owner).isLoggable((Level) this.payload);
    }

    public final void logData(int direction, int streamId, DataBuffer data, int length, boolean endStream) {
        if (isLoggable2()) {
            ((Logger) this.owner).log((Level) this.payload, p1_2.B(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + abbreviateBody(data));
        }
    }

    public final void logGoAway(int direction, int lastStreamId, FrameError errorCode, ByteSequence debugData) {
        if (isLoggable2()) {
            String directionName = p1_2.B(direction);
            String errorName = String.valueOf(errorCode);
            int length = debugData.size();
            // The debug data is copied into a fresh buffer because abbreviateBody takes a
            // DataBuffer. length reports the full size even when the printed bytes stop at 64.
            DataBuffer body = new DataBuffer();
            body.write(debugData);
            ((Logger) this.owner).log((Level) this.payload, directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorName + " length=" + length + " bytes=" + abbreviateBody(body));
        }
    }

    public final void logPing(int direction, long data) {
        if (isLoggable2()) {
            ((Logger) this.owner).log((Level) this.payload, p1_2.B(direction) + " PING: ack=false bytes=" + data);
        }
    }

    public final void logRstStream(int direction, int streamId, FrameError errorCode) {
        if (isLoggable2()) {
            ((Logger) this.owner).log((Level) this.payload, p1_2.B(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    public final void logSettings(int direction, FrameSettings settings) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.owner;
            Level level = (Level) this.payload;

            String str = p1_2.B(direction) + " SETTINGS: ack=false settings=";
            // EnumMap prints keys in SettingKey declaration order and includes only ids set in the
            // frame, so a frame with nothing set prints {}.
            EnumMap enumMap = new EnumMap(SettingKey.class);
            SettingKey[] values = SettingKey.values();

            int i = 0;

            while (i < values.length) {
                SettingKey key = values[i];
                if (!settings.isSet(key.id)) {
                    i = i + 1;
                } else {
                    int settingValue = settings.values[key.id];
                    Integer valueOf = Integer.valueOf(settingValue);
                    enumMap.put(key, valueOf);
                    i = i + 1;
                }
            }

            logger.log(level, str + enumMap.toString());
        }
    }

    public final void logWindowUpdate(int direction, int streamId, long increment) {
        if (isLoggable2()) {
            ((Logger) this.owner).log((Level) this.payload, p1_2.B(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment);
        }
    }

    /**
     * Acts only when setup returned response code 0; any other code does nothing. It queries
     * MainActivity's store client for the single product id from AppControllerGgl as an inapp
     * product. Each early failure is logged as an event and reported to the listener with that
     * result and a null second argument.
     */
    public final void queryPurchases(StoreResult setupResult) {
        if (setupResult.responseCode == 0) {
            ArrayList productIds = new ArrayList();
            productIds.add(AppControllerGgl.productId);

            ArrayList productList = new ArrayList(productIds);
            MainActivity mainActivity = (MainActivity) this.payload;
            StoreClient client = mainActivity.billingClient;

            androidx.fragment.app.n_2 listener = new androidx.fragment.app.n_2(this);

            if (!client.isReady()) {
                StoreEventLogger eventLogger = client.eventLogger;
                StoreResult notReady = StoreResults.NOT_READY;
                m2_2 event = StoreEvents.build(2, 8, notReady);
                DefaultStoreLogger logger = (DefaultStoreLogger) eventLogger;
                logger.log(event);

                listener.r(notReady, null);
            } else {
                String productType = "inapp";
                if (TextUtils.isEmpty(productType)) {
                    com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    StoreEventLogger eventLogger = client.eventLogger;
                    StoreResult badInput = StoreResults.BAD_INPUT;
                    m2_2 event = StoreEvents.build(49, 8, badInput);
                    DefaultStoreLogger logger = (DefaultStoreLogger) eventLogger;

                    logger.log(event);

                    listener.r(badInput, null);
                } else if (client.runAsync(new ProductQueryTask(client, productType, productList, listener), 30000L, new CallbackRunnable(client, listener, 14), client.getCallbackHandler()) == null) {
                    StoreResult connectionResult = client.getConnectionResult();
                    StoreEventLogger eventLogger = client.eventLogger;
                    m2_2 event = StoreEvents.build(25, 8, connectionResult);
                    DefaultStoreLogger logger = (DefaultStoreLogger) eventLogger;
                    logger.log(event);

                    listener.r(connectionResult, null);
                }
            }
        }
    }

    /**
     * A failure while parsing goes to notifyFailure and returns, so onResponse is never called for
     * it. A throwable from onResponse itself is checked with throwIfFatal and printed, and is not
     * routed to onFailure.
     */
    public final void dispatch(RawResponse rawResponse) {
        ApiResponse response;
        try {
            HttpCall call = (HttpCall) this.payload;
            response = call.parseResponse(rawResponse);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            notifyFailure(th);
            return;
        }

        try {
            ((ResponseCallback) this.owner).onResponse((HttpCall) this.payload, response);
        } catch (Throwable th2) {
            ErrorUtils.throwIfFatal(th2);
            th2.printStackTrace();
        }
    }

    /**
     * Kind 9 only. The two counters are zeroed one after the other, not atomically as a pair.
     */
    public final void resetCounters() {
        ((AtomicLong) this.owner).set(0L);
        ((AtomicLong) this.payload).set(0L);
    }

    /**
     * Kind 2 returns owner itself as the string, and kind 8 returns the URL wrapped as
     * Request{url=...}. Other kinds fall back to Object's identity form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2: {
                return (String) this.owner;
            }
            case 8: {
                return "Request{url=" + ((RequestUrl) this.owner) + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Stores both slots without any checks, so the caller must pick a kind and slot types that
     * match the methods it will call.
     */
    public MultiRoleHolder(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    public MultiRoleHolder(Object owner, RawResponse rawResponse, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = rawResponse;
    }

    public MultiRoleHolder(MultiRoleHolder other, int kind) {
        this(other);
    }

    /**
     * Always produces kind 8. owner keeps the source's RequestUrl, and payload becomes a
     * HeaderList built from the source's HeadersBuilder. getClass throws a NullPointerException if
     * the source has no builder.
     */
    public MultiRoleHolder(MultiRoleHolder other) {
        this.kind = 8;
        this.owner = (RequestUrl) other.owner;
        HeadersBuilder headers = (HeadersBuilder) other.payload;
        headers.getClass();
        this.payload = new HeaderList(headers, 0);
    }

    /**
     * Logs through the logger named after ClientTransport.
     */
    public MultiRoleHolder(Level level) {
        this(level, Logger.getLogger(ClientTransport.class.getName()));
    }

    /**
     * A null level or logger throws a NullPointerException whose message names the argument.
     */
    public MultiRoleHolder(Level level, Logger logger) {
        this.kind = 6;
        java.util.Objects.requireNonNull(level, "level");
        this.payload = level;
        java.util.Objects.requireNonNull(logger, "logger");
        this.owner = logger;
    }

    /**
     * Kind 1: owner is an empty Intent, and payload is a Bundle holding the input and output Uris
     * under the two keys below.
     */
    public MultiRoleHolder(Uri uri, Uri uri2) {
        this.kind = 1;
        this.owner = new Intent();
        this.payload = new Bundle();
        ((Bundle) this.payload).putParcelable("com.yalantis.ucrop.InputUri", uri);
        ((Bundle) this.payload).putParcelable("com.yalantis.ucrop.OutputUri", uri2);
    }

    /**
     * Same as kind 4, with both slots null.
     */
    public MultiRoleHolder() {
        this(4);
    }

    public MultiRoleHolder(ScheduledTask task, ScheduledFuture scheduledFuture, int flags) {
        this(task, scheduledFuture);
    }

    /**
     * Pairs a task with its future for cancel2. The future must be non-null, but the task is not
     * checked.
     */
    public MultiRoleHolder(ScheduledTask task, ScheduledFuture scheduledFuture) {
        this.kind = 5;
        this.owner = task;
        java.util.Objects.requireNonNull(scheduledFuture, "future");
        this.payload = scheduledFuture;
    }

    /**
     * Builds the same kind 9 counter pair as the int constructor with 9.
     */
    public MultiRoleHolder(Object payload) {
        this(9);
    }
}
