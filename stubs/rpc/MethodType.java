// Stand-in for gRPC's MethodDescriptor.MethodType.
package rpc;

public enum MethodType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
