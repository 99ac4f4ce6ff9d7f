// Stand-in for Google Mobile Ads' implementation of InitializationStatus, under the minified
// package g5.
package g5;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus implements com.google.android.gms.ads.initialization.InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public Map<String, com.google.android.gms.ads.initialization.AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>(statuses);
    }
}
