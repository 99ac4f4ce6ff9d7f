// Stand-in for Firebase In-App Messaging's ClientAppInfo proto.
package serving;

import com.google.protobuf.a0_2;

public class ClientAppInfo {
    /**
     * Fields start null, where proto strings default to empty.
     */
    public String appId;
    public String instanceId;
    public String instanceToken;

    public static a0_2 newBuilder() {
        return new a0_2(new ClientAppInfo(), new ClientAppInfo());
    }

    public static void setAppId(ClientAppInfo info, String value) {
        info.appId = value;
    }

    public static void setInstanceId(ClientAppInfo info, String value) {
        info.instanceId = value;
    }

    public static void setInstanceToken(ClientAppInfo info, String value) {
        info.instanceToken = value;
    }
}
