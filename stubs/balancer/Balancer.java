// Stand-in for gRPC's RoundRobinLoadBalancer: the subchannels by address group, the helper, and
// each subchannel's state holder.
package balancer;

import java.util.HashMap;
import java.util.Map;

import rpc.SubConnection;

public class Balancer {
    private static final Map<SubConnection, StateRef> STATES = new HashMap<>();
    public final HashMap subchannels = new HashMap();
    public Helper helper;

    /**
     * Makes a holder when none exists; gRPC throws instead.
     */
    public static StateRef getStateRef(SubConnection subchannel) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(subchannel, s -> new StateRef());
        }
    }

    /** Recomputes the balancer's overall state; nothing is balanced here. */
    public void updateState() {
    }

    /** LoadBalancer.Helper. */
    public interface Helper {
        void refreshResolution();
    }
}
