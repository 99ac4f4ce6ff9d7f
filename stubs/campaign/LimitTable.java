// Stand-in for Firebase In-App Messaging's RateLimitProto.RateLimit: counters by limiter key.
package campaign;

import com.google.protobuf.a0_2;

import java.util.HashMap;
import java.util.Map;

public class LimitTable {
    public final Map<Object, Object> counters = new HashMap<>();

    public static a0_2 toBuilder(LimitTable table) {
        LimitTable copy = new LimitTable();
        copy.counters.putAll(table.counters);
        return new a0_2(new LimitTable(), copy);
    }

    public static Map getMutableCounters(LimitTable table) {
        return table.counters;
    }
}
