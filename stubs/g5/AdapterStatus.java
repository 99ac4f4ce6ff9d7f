// Stand-in for Google Mobile Ads' implementation of AdapterStatus, under the minified package g5.
package g5;

public class AdapterStatus implements com.google.android.gms.ads.initialization.AdapterStatus {
    private final State state;
    private final String description;
    private final int latency;

    public AdapterStatus(State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public State getInitializationState() {
        return state;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getLatency() {
        return latency;
    }
}
