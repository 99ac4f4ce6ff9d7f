// Stand-in for Google datatransport's Uploader: the event store and the client-metrics store.
package upload;

public class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
