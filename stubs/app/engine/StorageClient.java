// Stand-in for Firebase In-App Messaging's the protobuf storage client.
package app.engine;

public class StorageClient {
}
