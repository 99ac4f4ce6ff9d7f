// Stand-in for Google Mobile Ads' AdapterStatus (package g5 as the app names it): a() is the
// description, b() the latency in ms.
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

    public String a() {
        return description;
    }

    public int b() {
        return latency;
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
