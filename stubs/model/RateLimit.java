// Stand-in for Firebase In-App Messaging's RateLimit: the limiter key.
package model;

public class RateLimit {
    public String limiterKey;
}
