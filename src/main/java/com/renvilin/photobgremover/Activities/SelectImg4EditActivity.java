/*
 * Lets the user choose an image to edit from the camera, the gallery, or a 3-column grid of
 * backgrounds returned by loadBackgroundAssets. The grid adapter and a MultiTaskHandler share the
 * same item list, and native ads loaded afterwards are handed to NativeAdLoadCallback together
 * with that adapter. A camera or gallery pick returns through onActivityResult and opens
 * EditImageActivity. onCreate also sets up the banner, billing and purchase dialog.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

public class SelectImg4EditActivity extends MainActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_img4_edit);


        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdRequest adRequest = requestBuilder.build();
        AppControllerGgl.loadBanner(this, adContainer, adRequest);

        showPurchaseDialog(this, startBillingConnection());


        // The interstitial check here looks only at appState, showing the ad for positive
        // multiples of 4 such as 4 or 8, with no isAdFree test.
        if (AppControllerGgl.appState > 0 && AppControllerGgl.appState % 4 == 0) {
            AppControllerGgl.showInterstitialAd(this, null);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        findViewById(R.id.btnCamera).setOnClickListener(this);
        findViewById(R.id.btnGallery).setOnClickListener(this);
        findViewById(R.id.btn_buy).setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        // Raw list type; this one instance is passed to both the adapter and the MultiTaskHandler
        // below, so both see the same items.
        ArrayList imageItems = loadBackgroundAssets(this, 1);

        System.out.println("bbbbbbbbbbbbnm001-=" + imageItems.size());


        // Three columns. setHasFixedSize tells RecyclerView that item changes do not alter its own
        // size.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);


        // The adapter gets codes 1 and 15 and a handler built with code 28 over the same list.
        SavedImagesAdapter imgAdapter = new SavedImagesAdapter(this, imageItems, 1, 15, new MultiTaskHandler(this, 28, imageItems));
        recyclerView.setAdapter(imgAdapter);


        // Requested after the adapter is attached, so the callback holds the adapter that is
        // already on screen.
        AppControllerGgl.loadNativeAds(this, new NativeAdLoadCallback(this, imgAdapter, 0));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedUri = data.getParcelableExtra("path");
                // A result without a picked image keeps this screen open.
                if (selectedUri == null) return;
                Intent intent = new Intent(this, EditImageActivity.class);
                // EditImageActivity receives the Uri twice: as intent data and as the "imagePath"
                // string.
                intent.setData(selectedUri);
                intent.putExtra("imagePath", selectedUri.toString());
                intent.putExtra("isFromEditImg", true);
                startActivity(intent);
                // This screen closes only after an OK result with a picked image. A cancelled
                // result keeps it open.
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Same mapping as SelectImageActivity: camera uses 2 and gallery uses 1, both going
        // through the permission request.
        if (id == R.id.btnCamera) {
            requestCameraPermissions(this, 2);
        } else if (v.getId() == R.id.btnGallery) {
            requestCameraPermissions(this, 1);
        } else if (v.getId() == R.id.btn_buy) {
            // Non-premium users get the purchase dialog when it is ready, and premium users get a
            // toast.
            if (!AppControllerGgl.isAdFree) {
                showPurchaseDialogIfReady();
            } else {
                showToast("You're already a Premium User.");
            }
        }
    }
}
