// Stand-in for Google datatransport's TransportContext (backend name of an upload).
package transport;

public class Destination {
    public final String backendName;

    public Destination(String backendName) {
        this.backendName = backendName;
    }
}
