// Stand-in for an unidentified library accessor that reads a size off a value.
package transport;

public interface TimedEntry {
    int getSize(Object obj);
}
