// Stand-in for Firebase Analytics Connector's AnalyticsConnector.
package connector;

public interface Connector {
    ConnectorHandle registerListener(String origin, ConnectorListener listener);
}
