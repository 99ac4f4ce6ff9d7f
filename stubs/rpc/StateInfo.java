// Stand-in for gRPC's ConnectivityStateInfo.
package rpc;

public class StateInfo {
    public final ProfileBackgroundTarget state;

    public StateInfo(ProfileBackgroundTarget state) {
        this.state = state;
    }
}
