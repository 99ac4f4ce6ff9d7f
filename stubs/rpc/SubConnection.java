// Stand-in for gRPC's LoadBalancer.Subchannel.
package rpc;

public interface SubConnection {
    AddressGroup getAddresses();

    void requestConnection();
}
