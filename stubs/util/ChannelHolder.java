// Stand-in for gRPC's AbstractStub: the channel and call options of a stub.
package util;

public class ChannelHolder {
    public Object channel;
    public Object options;
}
