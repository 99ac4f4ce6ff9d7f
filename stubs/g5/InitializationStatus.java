// Stand-in for Google Mobile Ads' InitializationStatus (package g5 as the app names it): r() is the
// adapter status map.
package g5;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus implements com.google.android.gms.ads.initialization.InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    public Map<String, AdapterStatus> r() {
        return statuses;
    }

    @Override
    public Map<String, com.google.android.gms.ads.initialization.AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>(statuses);
    }
}
