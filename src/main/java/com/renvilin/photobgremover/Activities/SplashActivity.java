/*
 * Splash screen that decides how the app starts. It first counts launches. If the user is ad-free
 * or has no network, it waits three seconds on a Handler and then runs OpenNextScreenTask.
 * Otherwise it asks the User Messaging Platform for a consent update and passes the outcome to
 * ConsentLoadListener and ConsentErrorListener. The ad-free check reads AppControllerGgl.isAdFree,
 * which the Application's onCreate sets before any activity is created.
 */
package com.renvilin.photobgremover.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.ConsentErrorListener;

import app.listeners.ConsentLoadListener;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import app.prefs.PrefsEditorHolder;

import app.prefs.AppHelper;

import app.tasks.OpenNextScreenTask;

public class SplashActivity extends MainActivity {

    /**
     * Assigned in onCreate, and openNextScreen reads its preferences, so openNextScreen must not
     * run before onCreate.
     */
    public AppHelper appHelper;

    public final void openNextScreen() {
        // The flag defaults to true, so a fresh install with no stored value goes to
        // IntroCardsActivity. Only a stored false leads to the dashboard.
        if (!appHelper.preferences.getBoolean("IsFirstTimeLaunch", true))
            startActivity(new Intent(this, DashboardActivity.class).putExtra("isAdShow", false));
        else
            startActivity(new Intent(this, IntroCardsActivity.class).putExtra("isAdShow", false));
        // Finishing removes the splash from the back stack, so Back in the next screen does not
        // return here.
        finish();
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appHelper = new AppHelper(this);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        TextView pwrdBy = findViewById(R.id.textView);
        String productId = AppControllerGgl.productId;

        new PrefsEditorHolder(this, "is_in_app_purchased");

        // The counter is read with a default of 0, so the first launch stores 1 and the second
        // stores 2. commit writes synchronously before the branches below run.
        int count = getSharedPreferences("mpPref", MODE_PRIVATE).getInt("ratingDialogFirstTimeCounter", 0 /*default*/);
        count++;
        SharedPreferences.Editor ed = getSharedPreferences("mpPref", MODE_PRIVATE).edit();
        ed.putInt("ratingDialogFirstTimeCounter", count);
        ed.commit();

        // Ad-free users skip the consent request completely and wait a fixed 3000 ms.
        if (AppControllerGgl.isAdFree) {
            new Handler().postDelayed(new OpenNextScreenTask(this, 7), 3000);
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo myNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active. Offline starts take the
        // same 3-second path without asking for consent.
        if (myNetworkInfo == null || !myNetworkInfo.isConnected()) {
            new Handler().postDelayed(new OpenNextScreenTask(this, 7), 3000);
            return;
        }
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("62CCB05D55FAF1C7140BDCF95BF9A048").build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

        // Set tag for under age of consent. false means users are not under age of consent.
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. UMP calls the first listener on success and the second
        // on failure, so the flow continues from those listeners and not from this method.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentLoadListener(this, this, consentInformation),
                new ConsentErrorListener(this, 20));

    }
}
