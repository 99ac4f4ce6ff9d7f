// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsRequest proto.
package serving;

import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

import signals.ClientSignals;

public class FetchRequest {
    private static final FetchRequest DEFAULT = new FetchRequest();
    /**
     * Starts null, where a proto string defaults to empty.
     */
    public String projectNumber;
    public final g0_2 impressions = new g0_2();
    public ClientSignals clientSignals;
    public ClientAppInfo clientApp;

    public static a0_2 newBuilder() {
        return new a0_2(DEFAULT, new FetchRequest());
    }

    public static FetchRequest getDefaultInstance() {
        return DEFAULT;
    }

    public static void setProjectNumber(FetchRequest request, String projectNumber) {
        request.projectNumber = projectNumber;
    }

    public static void addAllImpressions(FetchRequest request, g0_2 impressions) {
        request.impressions.addAll(impressions);
    }

    public static void setClientSignals(FetchRequest request, ClientSignals signals) {
        request.clientSignals = signals;
    }

    public static void setClientApp(FetchRequest request, ClientAppInfo app) {
        request.clientApp = app;
    }
}
