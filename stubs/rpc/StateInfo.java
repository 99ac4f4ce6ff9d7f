// Stand-in for gRPC's ConnectivityStateInfo.
package rpc;

public class StateInfo {
    public final ConnectivityState state;

    public StateInfo(ConnectivityState state) {
        this.state = state;
    }
}
