// Stand-in for Google datatransport's SQLiteEventStore.Function.
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
