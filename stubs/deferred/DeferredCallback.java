// Stand-in for Firebase's Deferred.DeferredHandler: called once the deferred value is available.
package deferred;

public interface DeferredCallback {
    void attachBackend(ValueProvider provider);
}
