// Stand-in for an unidentified library value with a set flag and an int value (read by TaskDispatcher's ValueCodec role).
package app.core;

public interface DataEntry {
    boolean isSet();

    int intValue();
}
