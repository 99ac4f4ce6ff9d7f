// Stand-in for a Firebase In-App Messaging MetricsLoggerClient lambda (kind as the caller passes
// it): once the installation id is known, the click event would be sent; nothing is sent here.
package campaign;

import com.google.android.gms.tasks.OnSuccessListener;

import model.InAppMessage;

public class ActionCallback implements OnSuccessListener<Object> {
    public final EventLogger logger;
    public final InAppMessage message;
    public final int kind;

    public ActionCallback(EventLogger logger, InAppMessage message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
    }
}
