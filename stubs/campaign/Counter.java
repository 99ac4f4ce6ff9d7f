// Stand-in for Firebase In-App Messaging's RateLimitProto.Counter.
package campaign;

import com.google.protobuf.a0_2;

public class Counter {
    public long value;

    public static a0_2 toBuilder(Counter counter) {
        Counter copy = new Counter();
        copy.value = counter.value;
        return new a0_2(new Counter(), copy);
    }

    public static void reset(Counter counter) {
        counter.value = 0;
    }

    public static void setValue(Counter counter, long value) {
        counter.value = value;
    }

    public long getValue() {
        return value;
    }
}
