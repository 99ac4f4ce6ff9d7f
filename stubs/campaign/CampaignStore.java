// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager.
package campaign;

public class CampaignStore {
}
