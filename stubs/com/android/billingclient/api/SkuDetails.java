// Stand-in for Play Billing's SkuDetails: the product's JSON; b is the parsed JSON and a() the type
// (minified names the app uses).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    public final JSONObject b;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.b = new JSONObject(jsonSkuDetails);
    }

    public String a() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return a();
    }

    public String getPrice() {
        return b.optString("price");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
