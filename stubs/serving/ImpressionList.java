// Stand-in for Firebase In-App Messaging's CampaignImpressionList proto.
package serving;

import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

public class ImpressionList implements a0_2.Mergeable {
    public final g0_2 impressions = new g0_2();

    public static a0_2 newBuilder() {
        return new a0_2(new ImpressionList(), new ImpressionList());
    }

    public static a0_2 toBuilder(ImpressionList list) {
        ImpressionList copy = new ImpressionList();
        copy.mergeFrom(list);
        return new a0_2(new ImpressionList(), copy);
    }

    public static void addImpression(Impression impression, ImpressionList list) {
        list.impressions.add(impression);
    }

    public g0_2 getImpressions() {
        return impressions;
    }

    @Override
    public void mergeFrom(Object other) {
        impressions.addAll(((ImpressionList) other).impressions);
    }

    @Override
    public String toString() {
        // Not proto text format: the class name followed by the list's own text.
        return "ImpressionList" + impressions;
    }
}
