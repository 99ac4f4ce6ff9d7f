// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse proto: only its
// expiration (epoch ms); g(5) gives a new builder.
package serving;

import com.google.protobuf.a0_2;

public class FetchResponse implements a0_2.Mergeable {
    private static final FetchResponse DEFAULT = new FetchResponse();
    public long expiration;

    public static a0_2 newBuilder() {
        return new FetchResponseBuilder(new FetchResponse());
    }

    public static FetchResponse getDefaultInstance() {
        return DEFAULT;
    }

    public static void setExpiration(FetchResponse response, long expiration) {
        response.expiration = expiration;
    }

    public long getExpiration() {
        return expiration;
    }

    /** The proto's dynamicMethod; 5 (NEW_BUILDER) is the only one asked for. */
    public Object g(int method) {
        return newBuilder();
    }

    @Override
    public void mergeFrom(Object other) {
        expiration = ((FetchResponse) other).expiration;
    }
}
