// Stand-in for a Firebase In-App Messaging InAppMessageStreamManager lambda (kind as the caller
// passes it).
package campaign;

public class ShareHelper {
    public final CampaignPipeline pipeline;
    public final int kind;

    public ShareHelper(CampaignPipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }
}
