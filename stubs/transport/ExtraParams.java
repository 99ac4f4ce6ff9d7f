// Stand-in for gRPC's channel-builder default-port provider.
package transport;

public interface ExtraParams {
    int getDefaultPort();
}
