/*
 * Runs the crop screen. It reads an image path and a flag from the launching intent, then loads
 * the image as a bitmap with Glide into a ProcessedBitmapTarget. A horizontal RecyclerView gets
 * one cell per CropMode through FilterAdapter, and the crop view starts in FIT_IMAGE mode with
 * animation on. The done, close and two rotate buttons all share one click listener.
 * getCenterOffset measures how far a child sits from the list's centre, and smoothScrollToCenter
 * starts a CenteringSmoothScroller towards a given position.
 */
package com.renvilin.photobgremover.CropPlugin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;

import app.listeners.ProcessedBitmapTarget;

import com.applovin.impl.a.a.c_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvilin.photobgremover.MainActivity;
import com.za.backgroundchanger.photoeditor.R;

import photo.filters.FilterItemClickListener;
import photo.filters.FilterAdapter;

import crop.CropActionHandler;
import scroll.CenteringSmoothScroller;
import crop.CropMode;

import java.util.ArrayList;

import app.prefs.PrefsEditorHolder;

public class CropImageActivity extends com.renvilin.photobgremover.MainActivity {
    /**
     * Passed as the last FilterAdapter argument when the list is set up.
     */
    public static final int ZERO = 0;

    public CropImageView cropView;
    public RecyclerView cropRecyclerView;
    public String imagePath;
    public boolean isFromSb;
    /**
     * Created only when an image path arrives, so it stays null if the intent has no path.
     */
    public PrefsEditorHolder originalSizeHelper;

    public final Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.PNG;

    /**
     * One instance is shared by the done, close and both rotate buttons.
     */
    public final c_2 clickListener = new c_2(this, 17);
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_crop_image);

        // Null when the intent carries no "imgPath" extra; then no image is loaded and
        // originalSizeHelper is never created.
        imagePath = getIntent().getStringExtra("imgPath");
        // Defaults to false when the extra is absent.
        isFromSb =  getIntent().getBooleanExtra("isFromSB", false);
        cropView = (CropImageView) findViewById(R.id.cropImageView);
        if (imagePath != null) {
            this.originalSizeHelper = new PrefsEditorHolder(this, "originalSize");
            // Glide decodes the bitmap asynchronously, so the result reaches the target after
            // onCreate has returned.
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(imagePath);
            builder.into(new ProcessedBitmapTarget(this, 2));
        }
        cropRecyclerView = findViewById(R.id.rv_crop_fragment);
        // The crop modes, one cell each; the adapter receives this same list instance.
        ArrayList cropList = new ArrayList<>(java.util.Arrays.asList(CropMode.values()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cropRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the crop view and a click listener tied to this layout manager, which
        // lets a tapped cell act on the same view and list shown here.
        cropRecyclerView.setAdapter(new FilterAdapter(this, cropList, cropView, new FilterItemClickListener(this, 1, linearLayoutManager), ZERO));
        cropView.setAnimationEnabled(true);
        // Set after the adapter exists; the image itself may still be loading at this point.
        cropView.setCropMode(CropMode.FIT_IMAGE);

        findViewById(R.id.buttonDone).setOnClickListener(clickListener);
        findViewById(R.id.closeBtn).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
    }


    /**
     * Positive when the child's centre lies past the parent's centre, negative when it lies before
     * it.
     */
    public static int getCenterOffset(RecyclerView.LayoutManager layoutManager, View v, OrientationHelper helper) {
        int childStart = helper.getDecoratedStart(v);
        int childCenter = childStart + (helper.getDecoratedMeasurement(v) / 2);
        int parentCenter;
        // When clipping to padding, centre within the padded area; e.g. start padding 16 and inner
        // size 300 give a centre of 166. Otherwise the centre is half the full size.
        if (layoutManager.getClipToPadding()) {
            int parentStart = helper.getStartAfterPadding();
            parentCenter = parentStart + (helper.getTotalSpace() / 2);
        } else {
            parentCenter = helper.getEnd() / 2;
        }
        // For example, a child starting at 200 and 100 wide has its centre at 250; with a parent
        // centre of 166 the result is 84.
        return childCenter - parentCenter;
    }


    @Override
    public final void smoothScrollToCenter(int position,  LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        // Smooth scrolling happens only when the layout manager gives scroll vectors; otherwise
        // nothing scrolls.
        LinearSmoothScroller smoothScroller =
                linearLayoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider ? new CenteringSmoothScroller(this,  recyclerView.getContext(), linearLayoutManager, 0) : null;
        if (smoothScroller != null) {
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }
    public final CropActionHandler rotationListener = new CropActionHandler(this, 2);


}
