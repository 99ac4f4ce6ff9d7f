/*
 * Shows one saved image, whose path comes from the "imagePath" extra, with a row of share targets,
 * a rating shortcut and edit and finish buttons. onCreate builds a confirmation dialog with keep
 * and remove buttons and keeps it in confirmDialog. Both the back press and the edit button open
 * that dialog instead of leaving the screen. Tapping the image opens a full-screen dialog that
 * loads the same path as a bitmap. The finish button shows an interstitial and passes the
 * dashboard intent to IntentAfterAdCallback to be started from there.
 */
package com.renvilin.photobgremover.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogDismissListener;
import app.listeners.BitmapTarget;
import app.listeners.PreviewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.ads.IntentAfterAdCallback;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renvilin.photobgremover.Ads.AppControllerGgl;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import photo.filters.ShareAdapter;

public class SavedPreviewActivity extends MainActivity implements View.OnClickListener {

    public String imagePath;
    public ImageView previewImage;
    public Dialog confirmDialog;

    @Override
    public final void onBackPressed() {
        // super is never called, so back only shows the dialog; leaving the screen depends on the
        // dialog's button listeners. The field is null only before onCreate runs.
        if (confirmDialog != null) {
            confirmDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_preview);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AppControllerGgl.loadBanner(this, adContainer, AppControllerGgl.createBannerRequest(2));

        // imagePath is null if the caller omitted the extra. The image load and path label below
        // are skipped in that case, and the share strip has no image to send.
        imagePath = getIntent().getStringExtra("imagePath");
        // Defaults to false, so a caller that omits the extra gets no interstitial here.
        boolean iaShowAd = getIntent().getBooleanExtra("iaShowAd", false);
        TemplateView sm_template = findViewById(R.id.ad_template_sm);
        loadNativeAd(this, sm_template);

        confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.dialog_layout_confirm_del);
        confirmDialog.setCanceledOnTouchOutside(true);

        // The window is sized to full width and content height, and its default frame is replaced
        // with a transparent background.
        Window window = confirmDialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // A single listener class serves both buttons, told apart by code 0 for keep and 1 for
        // remove.
        confirmDialog.findViewById(R.id.keepBtn).setOnClickListener(new PreviewClickListener(this, 0));
        confirmDialog.findViewById(R.id.removeBtn).setOnClickListener(new PreviewClickListener(this, 1));

        // Show an interstitial when the caller asked for one and the user is not premium
        if (!AppControllerGgl.isAdFree) {
            if (iaShowAd) {
                AppControllerGgl.showInterstitialAd(this, null);
            }
        }

        RecyclerView shareList = findViewById(R.id.rv_shareOptions);
        previewImage = findViewById(R.id.imageView);
        MaterialCardView ratingBtn = findViewById(R.id.cv_ratingBtn);
        TextView imgPath = findViewById(R.id.tv_image_path);
        RelativeLayout showImg = findViewById(R.id.rl_show_iv);

        if (imagePath != null) {
            System.out.println("iiiiiiiiiiiiiiiiiiiirt1-=" + imagePath);
            Glide.with(this).as(Drawable.class).load(imagePath).into(previewImage);
            imgPath.setText(imagePath);
        }

        MaterialButton editButton = findViewById(R.id.btn_edit);
        MaterialButton finishButton = findViewById(R.id.btn_finish);
        editButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        showImg.setOnClickListener(this);
        ratingBtn.setOnClickListener(this);

        // A missing path gives a null Uri instead of passing null to Uri.parse, which would throw.
        ShareAdapter adapter = new ShareAdapter(this, shareOptions, shareIcons, shareBgs, imagePath == null ? null : Uri.parse(imagePath));
        shareList.setAdapter(adapter);

        RatingBar ratingBar = findViewById(R.id.ratingbar);

        // The bar is preset to a full 5 out of 5 stars.
        ratingBar.setRating(5.0f);
        ratingBar.setMax(5);
        ratingBar.setNumStars(5);
    }

    /**
     * These three arrays are parallel, seven entries each, so entry i of each describes one share
     * target; adding a target means adding to all three at the same index.
     */
    public final String[] shareOptions = {"Other", "Instagram", "Whatsapp", "Facebook", "Messenger", "Twitter", "Mail"};
    public final int[] shareIcons = {R.drawable.share_icon, R.drawable.instagram_icon, R.drawable.whatsapp_icon, R.drawable.fb_icon, R.drawable.messenger_icon, R.drawable.twitter_icon, R.drawable.gmail_icon};
    public final int[] shareBgs = {R.color.Dark_Slate_Grey, R.drawable.instagram_bg, R.color.whatsapp_color, R.color.facebook_color, R.color.messenger_color, R.color.twitter_color, R.color.gmail_color};

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_edit) {
            // Edit goes through onBackPressed, so it opens the confirmation dialog rather than
            // closing the screen.
            onBackPressed();
        } else if (id == R.id.btn_finish) {
            Intent intent = new Intent(this, DashboardActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task so the dashboard becomes its only
            // activity. The start itself is left to the ad callback.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppControllerGgl.showInterstitialAd(this, new IntentAfterAdCallback(this, intent));

        } else if (id == R.id.cv_ratingBtn) {
            final String appUrl = getResources().getString(R.string.app_url);
            final Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse(appUrl));
            startActivity(intent1);

        } else if (id == R.id.rl_show_iv) {
            // A new black, full-screen dialog is built on each tap.
            Dialog previewDialog = new Dialog(v.getContext());
            previewDialog.setContentView(R.layout.dialog_layout_img_preview);
            previewDialog.setCanceledOnTouchOutside(true);

            Window window = previewDialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawableResource(android.R.color.black);
            }

            ImageView ivSqCancel = previewDialog.findViewById(R.id.close_btn_sq_iv);
            ImageView iv_zoomable = previewDialog.findViewById(R.id.iv_zoomable);
            // The close icon dismisses this dialog through DialogDismissListener with code 2.
            ivSqCancel.setOnClickListener(new DialogDismissListener(previewDialog, 2));
            // Glide loads asynchronously, so the dialog is shown before the bitmap arrives and
            // BitmapTarget fills the zoomable view afterwards.
            RequestBuilder load = Glide.with(this).asBitmap().load(imagePath);
            load.into(new BitmapTarget(this, 2, iv_zoomable));
            previewDialog.show();
        }
    }
}
