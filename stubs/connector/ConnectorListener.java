// Stand-in for Firebase Analytics Connector's AnalyticsConnectorListener.
package connector;

public interface ConnectorListener {
}
