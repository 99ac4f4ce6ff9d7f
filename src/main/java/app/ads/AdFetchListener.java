/*
 * Carries an app-open ad request down a chain of ad units and writes the outcome back onto the
 * AppOpenAdManager that started it. AppOpenAdManager.loadAd creates the level 0 listener, and each
 * failing level builds the next listener itself. T and handleFetchedAd store the received ud_2 and
 * the current time on the owner. AppOpenAdManager later reads those two fields to decide whether
 * the ad is still fresh enough to show.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import c5.LoadAdError;

import app.listeners.FloorAdLoadCallback;

import com.google.android.gms.internal.ads.ud_2;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;

import java.util.Date;

/**
 * Loads the app-open ad through a waterfall: level 0 uses admob_startup_hf, level 1 uses
 * admob_startup_mf, and a last attempt goes to FloorAdLoadCallback with admob_startup.
 */
public final class AdFetchListener extends e5.a_2 {
    /**
     * Shared by every listener in the chain; this class writes its appOpenAd and loadTime fields.
     */
    public final AppOpenAdManager owner;
    public final AdRequest adRequest;
    /**
     * 0 selects the first branch of each switch; 1 or any other value selects the default branch.
     */
    public final int floorLevel;

    public AdFetchListener(AppOpenAdManager owner,
                           AdRequest request,
                           int floorLevel) {
        this.owner = owner;
        this.adRequest = request;
        this.floorLevel = floorLevel;
    }

    @Override
    public void S(LoadAdError loadAdError) {
        switch (floorLevel) {
            case 0 -> {
                Log.e("771_fetchAdHighFloor", "Failed: " + loadAdError.b);
                // Clearing the ad makes AppOpenAdManager's freshness check fail until a later
                // level stores a new one.
                owner.appOpenAd = null;
                AppControllerGgl appController = owner.appController;
                // The same AdRequest object is handed to the next level, so every level sends
                // identical request settings.
                ud_2.b(appController,
                        appController.getString(R.string.admob_startup_mf),
                        adRequest,
                        new AdFetchListener(owner, adRequest, 1));
            }
            default -> {
                Log.e("771_fetchAMediumFloor", "Failed: " + loadAdError.b);
                owner.appOpenAd = null;
                AppControllerGgl appController = owner.appController;
                ud_2.b(appController,
                        appController.getString(R.string.admob_startup),
                        adRequest,
                        new FloorAdLoadCallback(owner, 2));
            }
        }
    }

    @Override
    public void T(Object openAppAd) {
        switch (floorLevel) {
            case 0 -> handleFetchedAd((ud_2) openAppAd);
            default -> handleFetchedAd((ud_2) openAppAd);
        }
    }

    public void handleFetchedAd(ud_2 ad) {
        switch (floorLevel) {
            case 0 -> {
                owner.appOpenAd = ad;
                // loadTime is in epoch milliseconds; AppOpenAdManager subtracts it from the
                // current time and treats the ad as stale at 14400000 ms.
                owner.loadTime = new Date().getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
            }
            default -> {
                owner.appOpenAd = ad;
                owner.loadTime = new Date().getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
            }
        }
    }
}
