// Stand-in for Firebase In-App Messaging's CampaignAnalytics proto.
package protos;

import java.nio.charset.StandardCharsets;

public class AnalyticsEvent {
    public String campaignId = "";
    public DismissType dismissType;
    public ErrorType errorType;

    public static void setDismissType(AnalyticsEvent event, DismissType type) {
        event.dismissType = type;
    }

    public static void setErrorType(AnalyticsEvent event, ErrorType type) {
        event.errorType = type;
    }

    /**
     * UTF-8 text joined by bars, not the protobuf wire format.
     */
    public byte[] toByteArray() {
        return (campaignId + "|" + dismissType + "|" + errorType).getBytes(StandardCharsets.UTF_8);
    }
}
