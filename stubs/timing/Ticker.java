// Stand-in for gRPC's Deadline.Ticker: the clock deadlines are measured with.
package timing;

public class Ticker {
    public long nanoTime() {
        return System.nanoTime();
    }
}
