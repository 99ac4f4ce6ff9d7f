// Stand-in for Google Mobile Ads' AdRequest: holds the request's extras, keywords and timeout; nothing is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Bundle extras;
    public final Set<String> keywords;
    public final int httpTimeoutMillis;

    protected AdRequest(Bundle extras, Set<String> keywords, int httpTimeoutMillis) {
        this.extras = new Bundle(extras);
        this.keywords = new HashSet<>(keywords);
        this.httpTimeoutMillis = httpTimeoutMillis;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public static class Builder {
        private final Bundle extras = new Bundle();
        private final Set<String> keywords = new HashSet<>();
        private int httpTimeoutMillis = 60000;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        /** Adds network extras, such as "collapsible" for a collapsible banner. */
        public Builder addExtras(Bundle networkExtras) {
            // Merges every extra into one bundle, while the library keeps network extras per
            // adapter class through addNetworkExtrasBundle.
            extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras, keywords, httpTimeoutMillis);
        }
    }
}
