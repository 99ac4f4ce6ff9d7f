package app.common;

/**
 * Holds the listener that one part of the editor reports to; kind tells the holders apart.
 */
public class CallbackHolder {
    public final int kind;
    /**
     * Mutable and null until a listener is assigned.
     */
    public Object callback;

    public CallbackHolder(int kind) {
        this.kind = kind;
    }
}
