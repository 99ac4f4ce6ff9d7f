// Stand-in for Firebase Messaging's RemoteMessage.Notification: the title and body of a message's
// notification part.
package messaging;

import payload.RemoteData;

public class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(RemoteData data) {
        this.title = data.getString("title");
        this.body = data.getString("body");
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
