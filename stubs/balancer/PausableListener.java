// Stand-in for gRPC's OutlierDetection subchannel state holder: the last state, and whether
// updates are held back.
package balancer;

public class PausableListener {
    public rpc.StateInfo lastState;
    public boolean paused;
}
