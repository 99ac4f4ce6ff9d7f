/*
 * A single class serving several small roles, chosen by which interface the caller uses and by the
 * kind value. It parses settings JSON into a RetryPolicy, creates and shuts down a one-thread
 * scheduled executor, reads values from DataEntry objects, copies or skips bytes from an
 * InboundBuffer, and acts as a no-op Task. The kind field, 19 by default, changes only transfer
 * (23 skips bytes) and toString (28). Static helpers build a RetryBackoff and parse JSON
 * leniently.
 */
package app.settings;

import com.google.gson.internal.Streams;

import com.google.gson.JsonParseException;

import app.core.DataEntry;
import app.core.ValueCodec;

import app.transport.BufferOperation;
import app.transport.InboundBuffer;
import app.transport.PooledResource;
import app.transport.RetryBackoff;
import transport.ThreadFactories;

import app.config.ConfigParser;
import app.config.RetryPolicy;

import java.nio.ByteBuffer;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import flags.FlagSet;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.Condition;
import app.actions.Task;

import values.IntPair;

import time.TimeProvider;

import com.google.gson.JsonElement;

import com.google.gson.stream.JsonReader;

public final class TaskDispatcher implements ConfigParser, ValueCodec, BufferOperation, PooledResource, Task, Condition {
    public static TaskDispatcher instance;
    // selects which behaviour the shared methods below take
    public int kind;

    public TaskDispatcher() {
        kind = 19;
    }

    /**
     * Times are in nanoseconds: the first delay is 1 s (1,000,000,000 ns) and the cap is 2 min
     * (120,000,000,000 ns). Multiplier 1.6 and jitter 0.2 are stored for RetryBackoff to apply.
     */
    public static RetryBackoff createRetryPolicy() {
        RetryBackoff backoff = new RetryBackoff();
        backoff.random = new Random();
        long initialNanos = TimeUnit.SECONDS.toNanos(1L);
        backoff.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2L);
        backoff.multiplier = 1.6d;
        backoff.jitter = 0.2d;
        backoff.nextBackoffNanos = initialNanos;
        return backoff;
    }

    public static JsonElement _readJson(JsonReader source) {
        // Lenient mode is forced for the parse, and the caller's setting is restored in finally,
        // so the reader keeps its original mode even when parsing throws.
        boolean wasLenient = source.isLenient();
        source.setLenient(true);
        try {
            return Streams.parse(source);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + source + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + source + " to Json", e);
        } finally {
            source.setLenient(wasLenient);
        }
    }

    @Override
    public RetryPolicy parseConfig(TimeProvider timeProvider, JSONObject json) throws JSONException {
        IntPair sessionLimits;
        json.optInt("settings_version", 0);
        // Defaults apply when a key is absent: a 3600 s cache, 10 uploads per minute, backoff base
        // 1.2 and 60 s steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (json.has("session")) {
            int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionLimits = new IntPair(maxEvents, 4);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionLimits = new IntPair(maxEvents, 4);
        }
        // features is required: getJSONObject throws JSONException if it is missing, while each
        // flag inside has its own default.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FlagSet featureFlags = new FlagSet(collectReports, collectAnrs, collectBuildIds);
        // Expiry uses expires_at when present. Otherwise it is now plus cache_duration in
        // milliseconds; for example, 3600 × 1000L = 3,600,000 ms, one hour ahead. The long literal
        // keeps the product from overflowing int.
        return new RetryPolicy(json.has("expires_at") ? json.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis(), sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public void sendAfterDelay(Object resource) {
        ((ScheduledExecutorService) resource).shutdown();
    }

    @Override
    public Object subscribe() {
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
        try {
            // On ScheduledThreadPoolExecutor, setRemoveOnCancelPolicy(true) removes cancelled
            // tasks from the queue. It is called reflectively: a missing method is ignored,
            // runtime exceptions are rethrown and checked exceptions are wrapped in
            // RuntimeException.
            service.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(service, Boolean.TRUE);
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // The wrapper hides the pool's configuration methods from callers while still allowing
        // shutdown.
        return Executors.unconfigurableScheduledExecutorService(service);
    }

    @Override
    public boolean readInto(Object value) {
        return ((DataEntry) value).isSet();
    }

    @Override
    public int write(Object value) {
        return ((DataEntry) value).intValue();
    }

    @Override
    public boolean unsubscribe(Object value) {
        // Returns false for every value.
        return false;
    }

    @Override
    public int transfer(InboundBuffer buffer, int length, Object target, int value) {
        // Kind 23 discards length bytes from the buffer. Every other kind copies them into the
        // target, which must be a ByteBuffer.
        switch (this.kind) {
            case 23:
                buffer.skipBytes(length);
                return 0;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) target;
                int oldLimit = byteBuffer.limit();
                // Lowering the limit bounds the read to length bytes; for example, position 10 and
                // length 5 give limit 15. The old limit is restored afterwards, so the caller's
                // buffer keeps its bounds.
                byteBuffer.limit(byteBuffer.position() + length);
                buffer.readBytes(byteBuffer);
                byteBuffer.limit(oldLimit);
                return 0;
        }
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 28:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(Object ignored) {
        this();
    }
}
