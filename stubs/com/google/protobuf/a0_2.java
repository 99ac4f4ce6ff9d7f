// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (minified name): a is the default
// instance, b the message being built; c() is copyOnWrite, a() build, d() mergeFrom.
package com.google.protobuf;

public class a0_2 {
    public final Object a;
    public Object b;

    public a0_2(Object defaultInstance, Object message) {
        this.a = defaultInstance;
        this.b = message;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }

    /** Copies the fields of from into to (both messages of one type). */
    public static void d(Object to, Object from) {
        if (to instanceof Mergeable) ((Mergeable) to).mergeFrom(from);
    }

    /** A message that can take the fields of another of its type. */
    public interface Mergeable {
        void mergeFrom(Object other);
    }
}
