// Stand-in for gRPC OkHttp's Settings: which settings are set, and their values.
package protocol;

public class FrameSettings {
    public final int[] values = new int[10];
    private int set;

    public void put(int id, int value) {
        values[id] = value;
        set |= 1 << id;
    }

    public boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }
}
