// Stand-in for Firebase In-App Messaging's the rate limiter client.
package app.engine;

public class RateLimiter {
}
