/*
 * Receives native ad results for three kinds of host. Kinds 0 and 1 insert the ad into a
 * SavedImagesAdapter and then set an AdSpanSizeLookup on the activity's grid, so the ad row spans
 * the full width. Any other kind puts the ad into a TemplateView and makes it visible. Load
 * failures are ignored for the grid kinds and logged for the others.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.cq;
import com.renvilin.photobgremover.Activities.SelectImg4EditActivity;
import com.renvilin.photobgremover.Activities.SelectImg4ProfileActivity;
import com.renvilin.photobgremover.MainActivity;

import app.ads.AdListenerBase;

import photo.filters.SavedImagesAdapter;

public final class NativeAdLoadCallback extends AdListenerBase {
    public final int kind;
    public final MainActivity activity;
    /**
     * This is a SavedImagesAdapter for kinds 0 and 1, and a TemplateView for other kinds.
     * AdSpanSizeLookup kind 0 reads it back as the adapter.
     */
    public final Object target;

    public NativeAdLoadCallback(MainActivity mainActivity, Object target, int flag) {
        kind = flag;
        this.activity = mainActivity;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(final cq unifiedNativeAd) {
        switch (kind) {
            // The lookup is set after insertAd, so lookup kind 0, which asks this adapter for view
            // types, sees the inserted ad. Items of view type 0 get span 3.
            case 0: //SelectImg4EditActivity
                Log.e("NativeAds_Dashboard", "Native Ads loaded");
                ((SavedImagesAdapter) target).insertAd(unifiedNativeAd);
                ((SelectImg4EditActivity) activity).gridLayoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this, 0));
                break;

            // Kind 1 uses the stride lookup instead, which gives span 3 at positions 18, 36 and so
            // on, whatever the adapter holds.
            case 1: //SelectImg4ProfileActivity
                Log.e("NativeAds_Dashboard", "Native Ads loaded");
                ((SavedImagesAdapter) target).insertAd(unifiedNativeAd);
                ((SelectImg4ProfileActivity) activity).gridLayoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this, 1));
                break;

            default:
                Log.e("NativeAds_Dashboard", "Native Ads loaded");
                // A failed load never reaches this code, so the view's visibility stays as it was.
                TemplateView templateView = (TemplateView) target;
                templateView.setNativeAd(unifiedNativeAd);
                templateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdFailedToLoad(c5.l_2 errorCode) {
        switch (kind) {
            // Grid kinds fail silently, and the grid keeps whatever span lookup it had.
            case 0:
            case 1: // nothing
                break;

            default:
                Log.e("NativeAds_Dashboard", "Failed to load Native Ads " + errorCode.b);
        }
    }
}
