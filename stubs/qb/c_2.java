// Stand-in for Google Mobile Ads' FullScreenContentCallback under a minified name: q() is
// onAdDismissedFullScreenContent, s() onAdShowedFullScreenContent, r(error) onAdFailedToShowFullScreenContent.
package qb;

import com.google.android.gms.ads.AdError;

public abstract class c_2 extends com.google.android.gms.ads.FullScreenContentCallback {
    public c_2() {
    }

    /** The int is the merged class's kind; it is not used. */
    public c_2(int kind) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        q();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        s();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        r(error instanceof c5.a_2 ? (c5.a_2) error : new c5.a_2(error.getCode(), error.getMessage(), error.getDomain()));
    }

    public void q() {
    }

    public void s() {
    }

    public void r(c5.a_2 error) {
    }
}
