// Stand-in for an unidentified library accessor that reads a validity flag off a value.
package transport;

public interface Validator {
    boolean checkValid(Object obj);
}
