// Stand-in for gRPC OkHttp's OkHttpClientTransport (its name names the frame logger).
package transport;

public class ClientTransport {
}
