// Stand-in for Firebase In-App Messaging's MessagesProto.Action (the action URL).
package proto;

public final class ActionMessage {
    public final String actionUrl;

    public ActionMessage(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
