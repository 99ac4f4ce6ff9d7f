// Stand-in for gRPC's SharedResourceHolder.Resource as TaskDispatcher names it (create and close the timer executor).
package app.transport;

public interface PooledResource {
    Object subscribe();

    void sendAfterDelay(Object resource);
}
