// Stand-in for a merged builder class of Google datatransport (kind as the caller passes it): holds
// one value.
package app.core;

public class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
