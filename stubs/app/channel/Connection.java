// Stand-in for Firebase In-App Messaging's the gRPC channel.
package app.channel;

public class Connection {
}
