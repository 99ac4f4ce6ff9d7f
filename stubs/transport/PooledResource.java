// Stand-in for gRPC's SharedResourceHolder.Resource (creates and closes a shared executor).
package transport;

public interface PooledResource {
    Object createExecutor();

    void shutdownExecutor(Object obj);
}
