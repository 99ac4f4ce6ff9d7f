// Stand-in for RxJava's Functions.justFunction (merged lambda class; kind as the caller passes it): a
// function that always gives the same value.
package adapters;

public final class Fallback implements rx.Function {
    public final Object value;
    public final int kind;

    public Fallback(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
