// Stand-in for gRPC's ConnectivityState (the renamer's name).
package rpc;

public enum ProfileBackgroundTarget {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
