/*
 * Shows a 3-column grid of profile images returned by loadProfiles, with the buy button as its
 * only handled click. Setup matches the edit picker: banner, billing with the purchase dialog, and
 * the appState interstitial check. Here the adapter gets codes 2 and 18, the MultiTaskHandler uses
 * code 29, and NativeAdLoadCallback uses code 1.
 */
package com.renvilin.photobgremover.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import app.listeners.NativeAdLoadCallback;

import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import photo.filters.SavedImagesAdapter;

import java.util.ArrayList;

import app.dispatch.MultiTaskHandler;

public class SelectImg4ProfileActivity extends MainActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_img4_profile);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdRequest adRequest = requestBuilder.build();
        AppControllerGgl.loadBanner(this, adContainer, adRequest);
        showPurchaseDialog(this, startBillingConnection());

        // The ad shows only for positive multiples of 4, for example 4 or 8, and never for 0.
        if (AppControllerGgl.appState > 0 && AppControllerGgl.appState % 4 == 0) {
            AppControllerGgl.showInterstitialAd(this, null);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btn_buy).setOnClickListener(this);

        // This single list instance feeds both the adapter and the MultiTaskHandler.
        ArrayList imageItems = loadProfiles(this);

        System.out.println("bbbbbbbbbbbbnm001-=" + imageItems.size());


        gridLayoutManager = new GridLayoutManager(this, 3);
        // Three columns; setHasFixedSize means item changes do not resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);


        SavedImagesAdapter imgAdapter = new SavedImagesAdapter(this, imageItems, 2, 18, new MultiTaskHandler(this, 29, imageItems));
        recyclerView.setAdapter(imgAdapter);
        // Native ads are requested after the adapter is set, so the callback works on the adapter
        // already attached.
        AppControllerGgl.loadNativeAds(this, new NativeAdLoadCallback(this, imgAdapter, 1));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_buy) {
            // Non-premium users get the purchase dialog when it is ready, and premium users get a
            // toast instead.
            if (!AppControllerGgl.isAdFree) {
                showPurchaseDialogIfReady();
            } else {
                showToast("You're already a Premium User.");
            }
        }
    }
}
