// Stand-in for Firebase In-App Messaging's ProxyAnalyticsConnector handle: the connector handle
// once known, and the event names registered before that.
package reporting;

import java.util.HashSet;
import java.util.Set;

public class ActionViewHolder {
    public static final connector.ConnectorHandle UNAVAILABLE = names -> { };
    public volatile connector.ConnectorHandle handle;
    public Set pendingNames = new HashSet();
}
