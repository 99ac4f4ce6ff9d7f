// Stand-in for Firebase In-App Messaging's the network caching policy.
package app.network;

public class CachingPolicy {
}
