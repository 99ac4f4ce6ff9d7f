// Stand-in for Google Mobile Ads' AdRequest under the minified package c5 (built from a c5.f_2 builder).
package c5;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(f_2 builder) {
        super(new Bundle(), Collections.emptySet(), ((app.parcel.b2) builder.b).j);
    }

    protected AdRequest(Bundle extras, Set<String> keywords, int httpTimeoutMillis) {
        super(extras, keywords, httpTimeoutMillis);
    }
}
