/*
 * Lets the user pick a photo from the camera or the gallery and then opens AutoRemBgActivity with
 * the chosen Uri. Both buttons go through requestCameraPermissions, with 2 for camera and 1 for
 * gallery. The pick is expected back in onActivityResult under request code 100, as a Uri in the
 * "path" extra. onCreate also loads a banner, starts billing and may show the purchase dialog. The
 * native ad and interstitial are requested only for users who are not ad-free.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;

import com.google.android.ads.nativetemplates.TemplateView;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

public class SelectImageActivity extends MainActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdRequest adRequest = requestBuilder.build();
        AppControllerGgl.loadBanner(this, adContainer, adRequest);

        // The billing connection is started here, and its result goes straight to
        // showPurchaseDialog.
        showPurchaseDialog(this, startBillingConnection());
        TemplateView sm_template = findViewById(R.id.ad_template_sm);
        if (!AppControllerGgl.isAdFree) {
            // The interstitial shows only when appState is positive and divisible by 4, for
            // example 4 or 12.
            if (AppControllerGgl.appState > 0 && AppControllerGgl.appState % 4 == 0) {
                AppControllerGgl.showInterstitialAd(this, null);
            }

            loadNativeAd(this, sm_template);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.btnGallery).setOnClickListener(this);
        findViewById(R.id.btnCamera).setOnClickListener(this);
        findViewById(R.id.btn_buy).setOnClickListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and non-null data is handled, so any other result
        // leaves this screen open.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedUri = data.getParcelableExtra("path");

                if (selectedUri != null) {
                    Intent intent = new Intent(this, AutoRemBgActivity.class);
                    intent.setData(selectedUri);
                    intent.putExtra("imagePath", selectedUri.toString());
                    startActivity(intent);
                }
                // finish runs even when selectedUri is null, so an OK result without a "path" Uri
                // closes this screen without opening the next one.
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btnCamera) {
            requestCameraPermissions(this, 2);
        } else if (v.getId() == R.id.btnGallery) {
            requestCameraPermissions(this, 1);
        } else if (v.getId() == R.id.btn_buy) {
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
