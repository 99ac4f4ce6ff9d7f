/*
 * Starts an interstitial chain while a loading dialog is showing. When S is given a LoadAdError,
 * it passes the interstitial_mf unit and the same request to InterstitialAd.load with an
 * InterstitialLoadListener at level 1. That listener reaches back into this object's fields for
 * the dialog, the activity and the callback. T casts its argument to InterstitialAd, attaches the
 * callback if there is one, dismisses the dialog and shows the ad on the activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import c5.LoadAdError;

import com.za.backgroundchanger.photoeditor.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class HighFloorInterstitialListener extends e5.a_2 {

        /**
         * May be null; the ad is then shown without this callback attached.
         */
        public final qb.c_2 interstitialAd;
        public final Dialog loadingDialog;
        public final Activity activity;
        public final AdRequest adRequest;

        public HighFloorInterstitialListener(IntentAfterAdCallback ad,
                                             Dialog dialog,
                                             Activity context,
                                             AdRequest request) {
            this.interstitialAd = ad;
            this.loadingDialog = dialog;
            this.activity = context;
            this.adRequest = request;
        }

        @Override
        public void S(LoadAdError error) {
            Log.e("779_interHighFloor_", error.b);

            // Passing this as parent lets the lower levels reach loadingDialog, activity,
            // adRequest and interstitialAd.
            InterstitialAd.load(activity,
                    activity.getString(R.string.interstitial_mf),
                    adRequest,
                    new InterstitialLoadListener(this, 1));
        }

        @Override
        public void T(Object ad) {
            InterstitialAd interstitial = (InterstitialAd) ad;

            Log.d("779_interHighFloor_", "onAdLoaded");

            if (interstitialAd != null) {
                interstitial.setFullScreenContentCallback(interstitialAd);
            }

            loadingDialog.dismiss();
            interstitial.show(activity);
        }
    }
