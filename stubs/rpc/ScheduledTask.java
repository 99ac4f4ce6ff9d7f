// Stand-in for gRPC's SynchronizationContext.ManagedRunnable: whether it was cancelled.
package rpc;

public class ScheduledTask {
    public boolean cancelled;
}
