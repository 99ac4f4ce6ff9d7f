// Stand-in for gRPC's Channel.
package rpc;

public interface Channel {
    ClientCall newCall(MethodDescriptor method, CallOptions options);
}
