// Stand-in for Firebase In-App Messaging's TestDeviceHelper.
package campaign;

public class CampaignObserver {
}
