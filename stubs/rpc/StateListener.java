// Stand-in for gRPC's LoadBalancer.SubchannelStateListener.
package rpc;

public interface StateListener {
    void onStateChange(StateInfo stateInfo);
}
