// Stand-in for Firebase In-App Messaging's MetricsLoggerClient as the analytics callbacks name it
// (campaign.EventLogger is the same type): the type maps, the event builder and the transport.
package reporting;

import com.google.protobuf.a0_2;

import java.util.HashMap;
import java.util.Map;

import model.MessageData;
import protos.AnalyticsEvent;

public class MetricsReporter {
    public static final HashMap ERROR_TYPES = new HashMap();
    public static final Map DISMISS_TYPES = new HashMap();
    public final app.core.ValueHolder transportHolder = new app.core.ValueHolder(0);

    /**
     * Both arguments are ignored here; Firebase fills the event from them.
     */
    public a0_2 createEventBuilder(MessageData message, String installationId) {
        return new a0_2(new AnalyticsEvent(), new AnalyticsEvent());
    }
}
