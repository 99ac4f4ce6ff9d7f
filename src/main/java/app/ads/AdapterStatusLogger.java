/*
 * Writes one debug log line per adapter in an InitializationStatus, with its name, description and
 * latency, and an error line for any adapter whose status is null.
 */
package app.ads;

import android.util.Log;

import com.renvilin.photobgremover.Ads.AppControllerGgl;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public final class AdapterStatusLogger {
    /**
     * Example output: "Adapter name: A, Description: D, Latency: 120". Nothing is logged when the
     * map is empty.
     */
    public static void logAdapterStatuses(InitializationStatus initializationStatus) {
        String tag = AppControllerGgl.productId;

        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

        for (String adapterName : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterName);

            // A null status still gets an error line, so every key in the map produces exactly one
            // log entry.
            if (null != status) {
                Log.d("MobileAds_initialize_", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterName,
                        status.getDescription(),
                        status.getLatency()));
            } else {
                Log.e("MobileAds_initialize_", "null values");
            }
        }
    }
}
