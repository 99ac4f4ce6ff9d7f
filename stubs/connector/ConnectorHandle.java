// Stand-in for Firebase Analytics Connector's AnalyticsConnectorHandle.
package connector;

import java.util.Set;

public interface ConnectorHandle {
    void registerEventNames(Set names);
}
