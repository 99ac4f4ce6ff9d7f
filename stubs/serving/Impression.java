// Stand-in for Firebase In-App Messaging's CampaignImpression proto.
package serving;

public class Impression {
    public String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }
}
