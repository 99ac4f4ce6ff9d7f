// Stand-in for Firebase In-App Messaging's InAppMessage: its campaign metadata.
package model;

public class InAppMessage extends MessageData {
    public final Metadata metadata = new Metadata();

    /** CampaignMetadata: whether the message is a test message. */
    public static class Metadata {
        public boolean isTest;
    }
}
