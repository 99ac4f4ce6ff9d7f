// Stand-in for Firebase Messaging's RemoteMessage: the message's bundle, its notification part and
// its data map (both worked out on first use). Tests build one from a Bundle or with the Builder.
package remote;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import messaging.MessageNotification;
import payload.RemoteData;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public MessageNotification notification;
    public ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    public MessageNotification getNotification() {
        if (notification == null && RemoteData.isNotification(bundle)) {
            notification = new MessageNotification(new RemoteData(bundle));
        }
        return notification;
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Stores an empty or null recipient as is, where Firebase's Builder throws
         * IllegalArgumentException.
         */
        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder setFrom(String from) {
            bundle.putString("from", from);
            return this;
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        /** Gives the message a notification part with this title and body. */
        public Builder setNotification(String title, String body) {
            // Firebase's Builder has no such method; this one writes the notification keys that
            // getNotification reads back.
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new Bundle(bundle));
        }
    }
}
