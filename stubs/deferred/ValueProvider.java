// Stand-in for Firebase's inject Provider.
package deferred;

public interface ValueProvider {
    Object get();
}
