// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay: the display that is handed
// each message to show, with its callbacks (model.InAppMessage and callbacks.DisplayCallbacks are the
// names the app's merged In-App Messaging code gives those types).
package com.google.firebase.inappmessaging;

import callbacks.DisplayCallbacks;
import model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, DisplayCallbacks callbacks);
}
