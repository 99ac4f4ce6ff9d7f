// Stand-in for Google datatransport's Clock.
package time;

public class WallClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
