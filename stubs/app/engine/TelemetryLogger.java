// Stand-in for Firebase In-App Messaging's the telemetry (metrics) logger.
package app.engine;

public class TelemetryLogger {
}
