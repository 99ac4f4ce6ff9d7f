// Stand-in for Firebase In-App Messaging display's FirebaseInAppMessagingDisplay: the message on
// screen and its callbacks; show would inflate the message, which nothing here does.
package display;

import android.app.Activity;

import callbacks.DisplayCallbacks;
import model.InAppMessage;

public class ImageRenderer {
    public InAppMessage activeMessage;
    public DisplayCallbacks activeCallbacks;
    public Object delegate;

    public void show(Activity activity) {
    }
}
