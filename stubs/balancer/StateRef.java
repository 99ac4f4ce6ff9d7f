// Stand-in for gRPC's RoundRobinLoadBalancer.Ref: a mutable holder.
package balancer;

public class StateRef {
    public Object value;
}
