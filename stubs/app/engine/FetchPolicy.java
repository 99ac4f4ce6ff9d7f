// Stand-in for Firebase In-App Messaging's the campaign fetch policy.
package app.engine;

public class FetchPolicy {
}
