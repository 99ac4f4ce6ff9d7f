// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: data-collection switch,
// events manager, test-device helper and API client.
package campaign;

public class CampaignPipeline {
    public DataCollection dataCollection = new DataCollection();
    public CampaignStore campaignStore;
    public CampaignObserver campaignObserver;
    public ApiClient apiClient;

    /** FIAM's DataCollectionHelper. */
    public static class DataCollection {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
