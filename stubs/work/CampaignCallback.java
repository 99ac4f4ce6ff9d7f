// Stand-in for a merged Firebase In-App Messaging lambda class (kind as the caller passes it: an
// observer of the campaign fetch).
package work;

public class CampaignCallback {
    public final Object owner;
    public final int kind;

    public CampaignCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
