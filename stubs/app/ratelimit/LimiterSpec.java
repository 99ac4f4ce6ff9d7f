// Stand-in for Firebase In-App Messaging's RateLimit (AutoValue): key, limit and time to live.
package app.ratelimit;

public final class LimiterSpec {
    public final String limiterKey;
    public final Long limit;
    public final Long timeToLiveMillis;

    public LimiterSpec(String limiterKey, Long limit, Long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
