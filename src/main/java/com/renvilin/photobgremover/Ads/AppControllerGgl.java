/*
 * Application class that sets global ad state once per process and offers static ad helpers to
 * activities. onCreate stores the product id and reads the ad-free flag from default shared
 * preferences under "is_in_app_purchased". When ads are allowed, it starts the mobile ads SDK
 * initialization, guarded so it runs only once, and then creates an AppOpenAdManager. loadBanner,
 * loadNativeAds and showInterstitialAd check the static isAdFree flag first. createBannerRequest,
 * showBannerAd and loadNativeAd do not check it, so callers must go through the guarded entry
 * points when the flag matters.
 */
package com.renvilin.photobgremover.Ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.v4.media.b_2;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.adsdk.AdLoaderBuilder;
import app.adsdk.AdRequestConfig;
import com.google.android.gms.ads.AdSize;

import app.ads.AdListenerBase;
import app.ads.IntentAfterAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.uy0;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.ads.zk;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.ads.AdapterStatusLogger;
import app.ads.AppOpenAdManager;
import app.ads.BannerAdListener;
import app.ads.HighFloorInterstitialListener;

import app.adclient.AdRequestFactory;
import app.adclient.AdRequestOptions;
import app.adclient.AdRequestParams;
import app.adclient.AdSdk;
import app.adclient.AdServiceClient;
import app.adclient.AdServiceFactory;
import app.adclient.AdsServiceStub;
import app.adclient.FlagStore;
import app.adclient.InitCallback;
import app.adclient.InitTask;
import app.adclient.MobileAdsInitializer;
import app.adclient.NativeAdRelay;
import app.adclient.NativeAdSink;
import app.adclient.NativeAdSinkWrapper;
import app.adclient.RequestConfigParcel;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;


public class AppControllerGgl extends Application {

    public Context appContext;
    public Activity currentActivity = null;

    /**
     * Set in onCreate from the PRODUCT_ID string resource. Activities such as the splash read it
     * as a static field.
     */
    public static String productId;

    /**
     * Static and shared by every caller, and changed only in onCreate. If the stored preference is
     * updated later, this value does not follow it until the process restarts.
     */
    public static boolean isAdFree = false;

    public static int appState = 0;

    /**
     * An adOrientation of 1 asks for a banner that collapses at the top. Every other value,
     * including 0 and negative numbers, gives "bottom". Requests time out after 5000 ms.
     */
    public static AdRequest createBannerRequest(int adOrientation) {
        Bundle extras = new Bundle();
        if (adOrientation == 1) extras.putString("collapsible", "top");
        else extras.putString("collapsible", "bottom");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setHttpTimeoutMillis(5000);
        builder.addExtras(extras);
        return builder.build();
    }

    public static void showBannerAd(final FrameLayout layout, AdRequest adRequestForBannerAd, AdSize adSize) {
        // Each call creates a new AdView from the layout's context. The view is not added to the
        // layout here; the layout goes to BannerAdListener together with the request and size.
        final AdView googleBannerAd = new AdView(layout.getContext());
        googleBannerAd.setAdSize(adSize);
        googleBannerAd.setAdUnitId(layout.getContext().getResources().getString(R.string.admob_banner_hf));
        googleBannerAd.loadAd(adRequestForBannerAd);
        googleBannerAd.setAdListener(new BannerAdListener(googleBannerAd, layout, adRequestForBannerAd, adSize, 0));
    }

    public static void loadBanner(Activity activity, FrameLayout layout, AdRequest adRequestForBannerAd) {
        if (AppControllerGgl.isAdFree) return;

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // The width is converted from pixels to dp. For example, 1080 px at density 2.75 gives 392
        // dp, truncated toward zero.
        int applicationWidth = (int) (outMetrics.widthPixels / density);

        AdSize applicationWidthBannerAdSize = AdSize.BANNER;

        uy0 adSize = wu.b;
        Context context = activity.getApplicationContext();
        if (context == null) context = activity;

        int maxHeight;
        Resources r = context.getResources();
        // -1 marks that the screen height could not be read. It turns into AdSize.INVALID below
        // instead of a computed size.
        if (r == null) maxHeight = -1;
        else {
            DisplayMetrics metrics = r.getDisplayMetrics();
            if (metrics == null || r.getConfiguration() == null) maxHeight = -1;
            else maxHeight = Math.round(metrics.heightPixels / metrics.density);
        }

        if (maxHeight == -1) {
            applicationWidthBannerAdSize = AdSize.INVALID;
        } else {
            // The banner may take at most 15% of the screen height, capped at 90dp
            int maximumHeight = Math.min(90, Math.round(maxHeight * 0.15f));
            int maximumWidth = applicationWidth;

            int height;
            // Each width band has its own height. Above 655 dp the height scales from 728x90. From
            // 633 to 655 it is fixed at 81. From 527 to 632 it scales from 468x60. From 433 to 526
            // it is 68. Otherwise it scales from 320x50. At 392 dp wide this gives round(392 / 320
            // * 50) = 61.
            if (maximumWidth > 655)
                height = Math.round(maximumWidth / 728.0f * 90.0f);
            else if (maximumWidth > 632)
                height = 81;
            else if (maximumWidth > 526)
                height = Math.round(maximumWidth / 468.0f * 60.0f);
            else if (maximumWidth > 432)
                height = 68;
            else height = Math.round(maximumWidth / 320.0f * 50.0f);
            // The 50 dp floor is applied after the height cap, so it wins when the cap is lower. A
            // screen 300 dp tall gives a cap of 45 but a banner 50 dp high. A 392 dp by 851 dp
            // screen gives a cap of 90, so the size becomes 392 x 61.
            int height2 = Math.max(Math.min(height, maximumHeight), 50);
            applicationWidthBannerAdSize = new AdSize(applicationWidth, height2);
        }

        applicationWidthBannerAdSize.isAdaptive = true;

        showBannerAd(layout, adRequestForBannerAd, applicationWidthBannerAdSize);
    }

    /**
     * Guarded entry point. It does nothing for ad-free users, while loadNativeAd itself never
     * checks the flag.
     */
    public static void loadNativeAds(MainActivity activity, AdListenerBase adRequestListener) { if (!isAdFree) loadNativeAd(activity, adRequestListener); }

    public static void loadNativeAd(MainActivity activity, AdListenerBase adRequestListener) {

        String adUnitId = activity.getString(R.string.ads_native_uid);
        b_2 adService = AdSdk.instance.clientFactory;
        ao adapterCreator = new ao();
        // Listener registration, loader creation and the request each sit in their own try block.
        // A RemoteException in one step does not stop the later ones.
        AdServiceClient adLoaderBuilder = (AdServiceClient) new AdServiceFactory(adService, activity, adUnitId, adapterCreator).create(activity, false);

        try {
            adLoaderBuilder.addNativeAdListener(new zk(adRequestListener, 1));
        } catch (RemoteException e) {
            av.h("Failed to add google native ad listener", e);
        }

        try {
            adLoaderBuilder.setAdListener(new NativeAdRelay(adRequestListener));
        } catch (RemoteException e) {
            av.h("Failed to set AdListener.", e);
        }

        AdLoaderBuilder adLoader;
        try {
            // If the service cannot give a loader, the builder wraps an empty NativeAdSink
            // instead. The loadAd call below then still has a target.
            adLoader = new AdLoaderBuilder(activity, adLoaderBuilder.getAdLoader());
        } catch (RemoteException e) {
            av.e("Failed to build AdLoader.", e);
            NativeAdSink emptySink = new NativeAdSink();
            adLoader = new AdLoaderBuilder(activity, new NativeAdSinkWrapper(emptySink));
        }


        AdRequestOptions options = new AdRequestOptions();
        // A single fixed keyword is attached to every native ad request built here.
        options.keywords.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParams params = new AdRequestParams(options);
        try {
            adLoader.stub.loadAd(AdRequestFactory.build(adLoader.context, params), 1);
        } catch (RemoteException e) {
            av.e("Failed to load ads.", e);
        }
    }

    /**
     * showFullscreen may be null. For ad-free users the guarded action runs at once, with no
     * dialog or request.
     */
    public static void showInterstitialAd(Activity activity, IntentAfterAdCallback showFullscreen) {
        // The action the ad guards still runs when no ad is shown.
        if (isAdFree) { if (showFullscreen != null) showFullscreen.q(); return; }

        // The dialog is shown before loading starts. It fills the window with a transparent
        // background and cannot be closed by Back or by an outside touch. It blocks the screen
        // until HighFloorInterstitialListener, which receives it, handles it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_interstitial_ad_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if(dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.setHttpTimeoutMillis(5000);
        AdRequest adRequest = requestBuilder.build();

        InterstitialAd.load(activity, activity.getString(R.string.interstitial_hf), adRequest, new HighFloorInterstitialListener(showFullscreen, dialog, activity, adRequest));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        appContext.getPackageName();

        // Read before the ad-free check, so productId is set even for users who have paid.
        AppControllerGgl.productId = getString(R.string.PRODUCT_ID);

        SharedPreferences shrdPref = PreferenceManager.getDefaultSharedPreferences(appContext);
        AppControllerGgl.isAdFree = shrdPref.getBoolean("is_in_app_purchased", false);

        // Ad-free users never start the SDK and never get an AppOpenAdManager.
        if (AppControllerGgl.isAdFree) return;

        // Registers the status listener and starts the ads SDK initialization only once
        AdapterStatusLogger statusLogger = new AdapterStatusLogger();
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // Breaking out of this labeled block skips only the connection steps. The AppOpenAdManager
        // below is still created.
        register:
        {
            // Three cases are decided under the lock. If initialization is already running, the
            // logger is only queued. If it has finished, the adapter statuses are logged at once.
            // Otherwise this caller sets isInitializing before releasing the lock, so only one
            // caller continues to connect the service.
            synchronized (initializer.lock) {
                if (initializer.isInitializing) {
                    ((ArrayList) initializer.listeners).add(statusLogger);
                    break register;
                }
                if (initializer.isInitialized) {
                    AdapterStatusLogger.logAdapterStatuses(initializer.getInitializationStatus());
                    break register;
                }
                initializer.isInitializing = true;
                ((ArrayList) initializer.listeners).add(statusLogger);
            }
            synchronized (initializer.settingsLock) {
                try {
                    initializer.connectService(this);
                    ((AdsServiceStub) initializer.service).registerInitCallback(new InitCallback(initializer));
                    ((AdsServiceStub) initializer.service).setMediationAdapter(new ao());
                    Object requestConfig = initializer.requestConfig;
                    // The request configuration is sent only when at least one tag differs from
                    // -1. A failure here has its own catch, so it does not abort the rest of the
                    // setup.
                    if (((AdRequestConfig) requestConfig).primaryTag != -1 || ((AdRequestConfig) requestConfig).secondaryTag != -1) {
                        AdRequestConfig config = (AdRequestConfig) requestConfig;
                        try {
                            ((AdsServiceStub) initializer.service).setRequestConfig(new RequestConfigParcel(config));
                        } catch (RemoteException e) {
                            av.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    av.h("MobileAdsSettingManager initialization failed", e);
                }
                fh.a(this);
                // The first two branches pass an InitTask, with mode 0 or 1, to be run elsewhere.
                // The last branch calls initializeNow directly on the calling thread.
                if ((Boolean) hi.a.m() && (Boolean) FlagStore.instance.flags.a(fh.L9)) {
                    av.b("Initializing on bg thread");
                    uu.a.execute(new InitTask(initializer, this, 0));
                } else if ((Boolean) hi.b.m() && (Boolean) FlagStore.instance.flags.a(fh.L9)) {
                    uu.b.execute(new InitTask(initializer, this, 1));
                } else {
                    av.b("Initializing on calling thread");
                    initializer.initializeNow(this);
                }
            }
        }

        // This line is reached on every start that is not ad-free, whether the SDK setup above
        // ran, was queued or had already finished.
        new AppOpenAdManager(AppControllerGgl.this);
    }
}
