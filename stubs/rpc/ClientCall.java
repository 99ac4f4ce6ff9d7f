// Stand-in for gRPC's ClientCall: one call on a channel.
package rpc;

public interface ClientCall {
    void cancel(String message, Throwable cause);
}
