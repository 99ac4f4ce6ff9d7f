/*
 * Handles the lower levels of the interstitial chain that HighFloorInterstitialListener starts. At
 * level 1 the parent is the HighFloorInterstitialListener. If S gets a LoadAdError at level 1, it
 * passes the interstitial unit to InterstitialAd.load with a new level 0 listener whose parent is
 * this level 1 listener. Level 0 therefore reaches the dialog, activity and callback through two
 * parent hops. On failure, level 0 ends the chain by dismissing the dialog, showing a toast and
 * calling q on the callback.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import c5.LoadAdError;

import com.za.backgroundchanger.photoeditor.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadListener extends e5.a_2 {

    /**
     * The runtime type of parent must match floorLevel. Level 1, or any non-zero level, needs a
     * HighFloorInterstitialListener. Level 0 needs an InterstitialLoadListener whose own parent is
     * a HighFloorInterstitialListener; otherwise the casts below throw ClassCastException.
     */
    public final e5.a_2 parent;
    public final int floorLevel;

    public InterstitialLoadListener(e5.a_2 parent, int level) {
        this.parent = parent;
        this.floorLevel = level;
    }

    @Override
    public void S(LoadAdError adError) {
        switch (floorLevel) {
            case 0 -> {
                Log.i("779_interNormal_", adError.b);

                // Two hops: this level 0 listener's parent is the level 1 listener, and that
                // listener's parent holds the dialog and activity.
                InterstitialLoadListener cbNormal = (InterstitialLoadListener) parent;
                ((HighFloorInterstitialListener) cbNormal.parent)
                        .loadingDialog.dismiss();

                Toast.makeText(((HighFloorInterstitialListener) cbNormal.parent).activity,
                        "No Ad Available", Toast.LENGTH_SHORT).show();
                // The action the ad guards still runs when no ad is shown.
                qb.c_2 continuation = ((HighFloorInterstitialListener) cbNormal.parent).interstitialAd;
                // When no callback was supplied, only the dismissed dialog and the toast follow
                // the failure.
                if (continuation != null) continuation.q();
            }
            default -> {
                Log.i("779_interMediumFloor_", adError.b);

                HighFloorInterstitialListener cbMedium = (HighFloorInterstitialListener) parent;
                Context ctx = cbMedium.activity;

                // The request stored on the HighFloorInterstitialListener is reused, so every
                // level sends the same AdRequest.
                InterstitialAd.load(ctx,
                        ctx.getString(R.string.interstitial),
                        cbMedium.adRequest,
                        new InterstitialLoadListener(this, 0));
            }
        }
    }

    @Override
    public void T(Object ad) {
        switch (floorLevel) {
            case 0 -> handleAdLoaded((InterstitialAd) ad);
            default -> handleAdLoaded((InterstitialAd) ad);
        }
    }

    public void handleAdLoaded(InterstitialAd ad) {
        switch (floorLevel) {
            case 0 -> {
                Log.i("779_interNormal_", "onAdLoaded");

                InterstitialLoadListener cbNormal = (InterstitialLoadListener) parent;

                qb.c_2 interstitial = ((HighFloorInterstitialListener) cbNormal.parent).interstitialAd;
                // Without a callback the ad is still shown, just with none attached.
                if (interstitial != null) ad.setFullScreenContentCallback(interstitial);

                ((HighFloorInterstitialListener) cbNormal.parent).loadingDialog.dismiss();

                // The dialog is dismissed before the show at whichever level delivers the ad, so
                // the loading state always ends on success.
                ad.show(((HighFloorInterstitialListener) cbNormal.parent).activity);
            }
            default -> {
                Log.i("779_interMediumFloor_", "onAdLoaded");

                HighFloorInterstitialListener cbMedium = (HighFloorInterstitialListener) parent;

                if (cbMedium.interstitialAd != null) ad.setFullScreenContentCallback(cbMedium.interstitialAd);

                cbMedium.loadingDialog.dismiss();

                ad.show(cbMedium.activity);
            }
        }
    }
}
