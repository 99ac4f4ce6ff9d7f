// Stand-in for Firebase In-App Messaging's ClientSignals proto.
package signals;

import com.google.protobuf.a0_2;

public class ClientSignals {
    public String platformVersion;
    public String languageCode;
    public String timeZone;
    public String appVersion;

    public static a0_2 newBuilder() {
        return new a0_2(new ClientSignals(), new ClientSignals());
    }

    public static void setPlatformVersion(ClientSignals signals, String value) {
        // Stores null as given, whereas generated protobuf setters throw on a null value.
        signals.platformVersion = value;
    }

    public static void setLanguageCode(ClientSignals signals, String value) {
        signals.languageCode = value;
    }

    public static void setTimeZone(ClientSignals signals, String value) {
        signals.timeZone = value;
    }

    public static void setAppVersion(ClientSignals signals, String value) {
        signals.appVersion = value;
    }
}
