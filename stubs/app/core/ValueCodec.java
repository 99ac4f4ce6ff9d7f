// Stand-in for an unidentified library accessor pair: a flag and an int read off a value.
package app.core;

public interface ValueCodec {
    boolean readInto(Object value);

    int write(Object value);
}
