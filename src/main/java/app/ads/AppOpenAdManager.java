/*
 * Keeps one app-open ad cached for the application and tries to show it whenever the process comes
 * back to the foreground. The constructor registers the instance both for per-activity callbacks
 * and with the process lifecycle. The per-activity callbacks keep currentActivity pointing at the
 * latest started or resumed activity, and the process ON_RESUME event triggers the show attempt.
 * When no fresh ad is held, loadAd starts an AdFetchListener chain that later writes appOpenAd and
 * loadTime back here.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdRequest;

import app.listeners.AppOpenAdCallback;

import com.google.android.gms.internal.ads.ud_2;
import com.renvilin.photobgremover.Activities.SplashActivity;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.za.backgroundchanger.photoeditor.R;


import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final AppControllerGgl appController;
    /**
     * Null until a listener stores an ad, and set back to null by AdFetchListener whenever a level
     * fails.
     */
    public ud_2 appOpenAd = null;
    public Activity currentActivity;
    /**
     * Epoch milliseconds at which appOpenAd was stored, compared with the current time against the
     * 14400000 ms limit.
     */
    public long loadTime = 0;

    /**
     * Static, so its value is shared by all instances; any activity stopping clears it.
     */
    public static boolean isShowingAd = false;


    /**
     * Registering here means currentActivity is tracked from the first activity start or resume
     * after construction.
     */
    public AppOpenAdManager(AppControllerGgl appController) {
        this.appController = appController;
        appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load an ad while the loaded one is younger than four hours.
        if ((appOpenAd != null) && new Date().getTime() - loadTime < 14400000L) {
            return;
        }

        // The 5000 ms HTTP timeout set here travels to every later level, because AdFetchListener
        // passes the same AdRequest on.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.setHttpTimeoutMillis(5000);
        AdRequest adRequest = requestBuilder.build();

        ud_2.b(appController,
                appController.getString(R.string.admob_startup_hf)
                , adRequest
                , new AdFetchListener(this, adRequest, 0));
    }

    // ---------------------- LifeCycle Callbacks ----------------------
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        isShowingAd = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // After this, currentActivity stays null until another activity starts or resumes.
        currentActivity = null;
    }

    /**
     * Runs on the process-level ON_RESUME rather than per activity, so the show uses whichever
     * activity the per-activity callbacks recorded last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        if (currentActivity instanceof SplashActivity) {
            return;
        }
        if (AppControllerGgl.isAdFree) {
            return;
        }

        // Example: an ad stored 3 hours ago is 10800000 ms old, which is under 14400000, so it is
        // shown. At 5 hours it is 18000000 ms old, so the else branch calls loadAd, whose own age
        // check then lets a new request through.
        if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
            Log.d("771_AppOpenManager__", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this, 1);

            if (!AppControllerGgl.isAdFree && appOpenAd != null) {
                // A new AppOpenAdCallback, built with this manager and 1, is attached on every
                // show attempt before c receives the current activity.
                appOpenAd.b.a = fullScreenContentCallback;
                appOpenAd.c(currentActivity);
            }
        } else {
            Log.d("771_AppOpenManager__", "Can not show ad.");
            // When the ad is missing or stale this requests a new one; when only isShowingAd
            // blocked the show, loadAd returns early because the cached ad is still fresh.
            loadAd();
        }
    }
}
