// Stand-in for gRPC's CallOptions: deadline, executor and custom options (builder: rt).
package rpc;

import com.google.android.gms.internal.ads.rt;

import java.util.HashMap;
import java.util.Map;

public class CallOptions {
    public final Object deadline;
    public final Object executor;
    public final Map<Object, Object> options = new HashMap<>();

    public CallOptions(rt builder) {
        this.deadline = builder.a;
        this.executor = builder.b;
    }

    /**
     * Copies only deadline and executor; gRPC's toBuilder also carries the custom options.
     */
    public static rt toBuilder(CallOptions options) {
        rt builder = new rt();
        builder.a = options.deadline;
        builder.b = options.executor;
        return builder;
    }

    public CallOptions withOption(Object key, Object value) {
        CallOptions copy = new CallOptions(toBuilder(this));
        copy.options.putAll(options);
        copy.options.put(key, value);
        return copy;
    }
}
