// Stand-in for the builder of Firebase In-App Messaging's FetchEligibleCampaignsResponse proto.
package serving;

import com.google.protobuf.a0_2;

public class FetchResponseBuilder extends a0_2 {
    public FetchResponseBuilder(FetchResponse message) {
        super(FetchResponse.getDefaultInstance(), message);
    }
}
